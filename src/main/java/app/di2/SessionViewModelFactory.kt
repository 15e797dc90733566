/*
 * Builds the freight.confirm FreightRegisterViewModel, not the app.freight.details class of the
 * same name, resolving the register use case, resource manager, remote config and analytics from
 * the Koin scope.
 */
package app.di2

import freight.confirm.FreightRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionViewModelFactory : (Scope, DefinitionParameters) -> FreightRegisterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightRegisterViewModel =
        FreightRegisterViewModel(
            registerUseCase = scope.get(),
            resourceManager = scope.get(),
            remoteConfig = scope.get(),
            analytics = scope.get()
        )
}
