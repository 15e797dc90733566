package app.di3

import app.usecase.TerminalUseCase
import di.scope.Scope
import values.a_2

object UserSessionUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * The use case's one dependency is resolved from scope by type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = TerminalUseCase(scope.get())
}
