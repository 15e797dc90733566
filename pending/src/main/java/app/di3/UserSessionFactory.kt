package app.di3

import app.repository.GeoTagRepository
import app.location.ServiceStarter
import app.usecase.SendTorbeRaUseCase
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Resolves GeoTagRepository, ServiceStarter and Logger in that order; SendTorbeRaUseCase is only
 * built once all three are available.
 */
class UserSessionFactory : Function2<Scope, DefinitionParameters, SendTorbeRaUseCase> by ({ scope, params: DefinitionParameters ->
    SendTorbeRaUseCase(
        repository = scope.get<GeoTagRepository>(),
        serviceStarter = scope.get<ServiceStarter>(),
        logger = scope.get<Logger>()
    )
})
