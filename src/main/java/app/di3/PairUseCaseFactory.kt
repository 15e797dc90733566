/*
 * Creates UserUseCases from two dependencies, each resolved from the Koin scope by its constructor
 * parameter type.
 */
package app.di3

import app.usecase.UserUseCases
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object PairUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = UserUseCases(
        scope.get(),
        scope.get()
    )
}
