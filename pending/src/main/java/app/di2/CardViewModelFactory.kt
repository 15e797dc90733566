package app.di2

import freight.contact.FreightViewModel
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Builds the freight.contact FreightViewModel, not the app.freight2 one.
 */
object CardViewModelFactory : (Scope, DefinitionParameters) -> FreightViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightViewModel =
        FreightViewModel(selteDexPreferencesUseCase = scope.get(), eventTracker = scope.get())
}
