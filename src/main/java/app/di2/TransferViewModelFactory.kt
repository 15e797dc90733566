/*
 * Builds a PaymentNumberViewModel from the Koin scope; its payment number register control must be
 * registered in that same scope alongside the use case, analytics and remote config.
 */
package app.di2

import app.freight.paymentnumber.PaymentNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransferViewModelFactory : (Scope, DefinitionParameters) -> PaymentNumberViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentNumberViewModel =
        PaymentNumberViewModel(
            freightPaymentUseCase = scope.get(),
            analytics = scope.get(),
            remoteConfig = scope.get(),
            paymentNumberRegisterControl = scope.get()
        )
}
