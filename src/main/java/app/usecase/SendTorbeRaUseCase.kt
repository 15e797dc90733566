/*
 * Holds the geotag repository, a ServiceStarter and a Logger, and declares no methods.
 */
package app.usecase

import app.location.ServiceStarter
import logging.Logger
import app.repository.GeoTagRepository

class SendTorbeRaUseCase(
        val locationRepository: GeoTagRepository,
        val sendTorbeRaWorkManager: ServiceStarter,
        val log: Logger
)
