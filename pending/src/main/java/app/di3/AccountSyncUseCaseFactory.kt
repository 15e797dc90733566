package app.di3

import app.usecase.TruckRegistrationUseCase
import di.scope.Scope
import values.a_2

object AccountSyncUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Four dependencies, each matched to a constructor parameter by type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = TruckRegistrationUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
