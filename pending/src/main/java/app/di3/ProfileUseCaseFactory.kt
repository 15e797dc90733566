package app.di3

import app.usecase.SyriRioCancelUseCase
import di.scope.Scope
import values.a_2

object ProfileUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Single constructor argument, resolved from scope by its declared type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = SyriRioCancelUseCase(scope.get())
}
