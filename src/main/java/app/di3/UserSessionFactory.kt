package app.di3

import app.repository.GeoTagRepository
import app.location.ServiceStarter
import app.usecase.SendTorbeRaUseCase
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves GeoTagRepository, ServiceStarter and Logger in that order; SendTorbeRaUseCase is only
 * built once all three are available.
 */
object UserSessionFactory : (Scope, DefinitionParameters) -> SendTorbeRaUseCase by ({ scope, params: DefinitionParameters ->
    SendTorbeRaUseCase(
        scope.get<GeoTagRepository>(),
        scope.get<ServiceStarter>(),
        scope.get<Logger>()
    )
})
