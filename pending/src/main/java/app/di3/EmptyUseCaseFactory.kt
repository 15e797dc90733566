package app.di3

import app.usecase.EmptyUseCase
import di.scope.Scope
import values.a_2

object EmptyUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Takes nothing from scope; a new instance per call.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = EmptyUseCase()
}
