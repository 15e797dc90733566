package app.di3

import app.freight.truck.CpfFormController
import app.validation3.CpfValidator
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenFactoryDefinitionE : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // CpfValidator is the sole dependency, and the parameters argument is ignored.
        return CpfFormController(scope.get(CpfValidator::class, null, null))
    }
}
