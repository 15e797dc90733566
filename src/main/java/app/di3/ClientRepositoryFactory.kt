/*
 * Builds a WeightValidator around one dependency resolved from the scope by its constructor
 * parameter type.
 */
package app.di3

import app.validation3.WeightValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ClientRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = WeightValidator(scope.get())
}
