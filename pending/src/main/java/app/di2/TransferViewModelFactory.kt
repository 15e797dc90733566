package app.di2

import app.freight.paymentnumber.PaymentNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * paymentNumberController is resolved from scope, so it must be registered alongside the use case.
 */
object TransferViewModelFactory : (Scope, DefinitionParameters) -> PaymentNumberViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentNumberViewModel =
        PaymentNumberViewModel(
            freightRegistrationUseCase = scope.get(),
            eventTracker = scope.get(),
            remoteConfigSource = scope.get(),
            paymentNumberController = scope.get()
        )
}
