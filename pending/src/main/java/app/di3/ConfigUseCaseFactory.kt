package app.di3

import app.usecase.TruckRepositoryWrapper
import di.scope.Scope
import values.a_2

object ConfigUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Single argument, resolved from scope by its declared type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = TruckRepositoryWrapper(scope.get())
}
