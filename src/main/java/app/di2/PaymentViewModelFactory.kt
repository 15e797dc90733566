/*
 * Builds the app.freight2 FreightViewModel, not the app.freight.contact one, with its register use
 * case, remote config and analytics taken from the Koin scope.
 */
package app.di2

import app.freight2.FreightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentViewModelFactory : (Scope, DefinitionParameters) -> FreightViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightViewModel = FreightViewModel(
        syriRioRegisterUseCase = scope.get(),
        remoteConfig = scope.get(),
        analytics = scope.get()
    )
}
