/*
 * Holds the SendTorbeRaUseCase and GeoTag repository together as one dependency holder.
 */
package app.usecase

import app.repository.GeoTagRepository

class GeoTagDependencies(
    val geoTagUseCase : SendTorbeRaUseCase,
    val locationRepository: GeoTagRepository
)
