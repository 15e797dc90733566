package app.di3

import app.usecase.GeoTagDependencies
import app.usecase.SendTorbeRaUseCase
import app.repository.GeoTagRepository
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Resolves GeoTagRepository alongside SendTorbeRaUseCase; whether both receive one instance
 * depends on how that type is registered.
 */
class AccountServiceFactory : Function2<Scope, DefinitionParameters, GeoTagDependencies> by ({ scope, params: DefinitionParameters ->
    GeoTagDependencies(
        sendTorbeRaUseCase = scope.get<SendTorbeRaUseCase>(),
        repository = scope.get<GeoTagRepository>()
    )
})
