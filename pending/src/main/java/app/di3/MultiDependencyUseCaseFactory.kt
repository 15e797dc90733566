package app.di3

import app.usecase.LogoutUseCase
import di.scope.Scope
import values.a_2

object MultiDependencyUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * All four arguments must be resolvable from this scope by type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any =
        LogoutUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
