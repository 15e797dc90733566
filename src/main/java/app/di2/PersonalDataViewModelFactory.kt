/*
 * Builds a SyriRioViewModel from the Koin scope's SyriRio use case, remote config and analytics;
 * each must be registered there, and the parameters are ignored.
 */
package app.di2

import freight.confirm.SyriRioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PersonalDataViewModelFactory : (Scope, DefinitionParameters) -> SyriRioViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyriRioViewModel =
        SyriRioViewModel(
            syriRioUseCase = scope.get(),
            remoteConfig = scope.get(),
            analytics = scope.get()
        )
}
