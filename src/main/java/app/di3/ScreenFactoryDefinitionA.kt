/*
 * Koin definition that builds AnttNameViewModel. It injects the NameValidator bound in the scope,
 * looked up with no qualifier and no parameters.
 */
package app.di3

import app.freight.truck.AnttNameViewModel
import app.validation3.NameValidator
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionA : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return AnttNameViewModel(scope.get(NameValidator::class, null, null))
    }
}
