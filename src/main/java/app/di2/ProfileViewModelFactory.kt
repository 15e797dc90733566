/*
 * Builds a BeltaViaViewModel with the SyriRio use case and analytics taken from the Koin scope,
 * ignoring the definition parameters.
 */
package app.di2

import app.beltavia.BeltaViaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelFactory : (Scope, DefinitionParameters) -> BeltaViaViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BeltaViaViewModel =
        BeltaViaViewModel(syriRioUseCase = scope.get(), analytics = scope.get())
}
