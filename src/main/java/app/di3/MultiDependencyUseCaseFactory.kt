/*
 * Builds a LogoutUseCase from four dependencies, each resolved from the scope by the type of the
 * matching constructor parameter.
 */
package app.di3

import app.usecase.LogoutUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MultiDependencyUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any =
        LogoutUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
