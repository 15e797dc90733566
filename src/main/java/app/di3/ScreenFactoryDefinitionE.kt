/*
 * Koin definition that builds CpfFormController, injecting the unqualified CpfValidator binding
 * from the scope.
 */
package app.di3

import app.freight.truck.CpfFormController
import app.validation3.CpfValidator
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionE : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return CpfFormController(scope.get(CpfValidator::class, null, null))
    }
}
