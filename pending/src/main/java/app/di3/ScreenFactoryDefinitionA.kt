package app.di3

import app.freight.truck.AnttNameViewModel
import app.validation3.NameValidatorUseCase
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenFactoryDefinitionA : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // The name validator is the only dependency, and the invocation parameters go unused.
        return AnttNameViewModel(scope.get(NameValidatorUseCase::class, null, null))
    }
}
