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
object UserSessionFactory : Function2<Scope, DefinitionParameters, SendTorbeRaUseCase> by ({ scope, params: DefinitionParameters ->
    SendTorbeRaUseCase(
        locationRepository = scope.get<GeoTagRepository>(),
        sendTorbeRaWorkManager = scope.get<ServiceStarter>(),
        log = scope.get<Logger>()
    )
})
