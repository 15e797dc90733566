/*
 * Builds a FreightViewModel for Koin from the freight use case and analytics in the given scope;
 * the definition parameters go unused.
 */
package app.di2

import app.freight.contact.FreightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardViewModelFactory : (Scope, DefinitionParameters) -> FreightViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightViewModel =
        FreightViewModel(getFreightUseCase = scope.get(), analytics = scope.get())
}
