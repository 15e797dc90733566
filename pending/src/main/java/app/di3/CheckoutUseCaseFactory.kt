package app.di3

import app.usecase.FreightRegistrationUseCase
import di.scope.Scope
import values.a_2

object CheckoutUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Declares the concrete return type; the four arguments resolve by type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): FreightRegistrationUseCase = FreightRegistrationUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
