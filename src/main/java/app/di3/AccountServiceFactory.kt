package app.di3

import app.usecase.GeoTagDependencies
import app.usecase.SendTorbeRaUseCase
import app.repository.GeoTagRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves GeoTagRepository alongside SendTorbeRaUseCase; whether both receive one instance
 * depends on how that type is registered.
 */
object AccountServiceFactory : (Scope, DefinitionParameters) -> GeoTagDependencies by ({ scope, params: DefinitionParameters ->
    GeoTagDependencies(
        scope.get<SendTorbeRaUseCase>(),
        scope.get<GeoTagRepository>()
    )
})
