/*
 * Builds a SelteDexViewModel from the Koin scope's freight use case, analytics and remote config;
 * resolution fails if any of the three is not registered.
 */
package app.di2

import freight.list.SelteDexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecordsViewModelFactory : (Scope, DefinitionParameters) -> SelteDexViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelteDexViewModel =
        SelteDexViewModel(
            freightUseCase = scope.get(),
            analytics = scope.get(),
            remoteConfig = scope.get()
        )
}
