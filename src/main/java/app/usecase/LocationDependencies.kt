/*
 * Wraps only the GeoTag repository in a holder passed as one dependency.
 */
package app.usecase

import app.repository.GeoTagRepository

class LocationDependencies (
    val locationRepository: GeoTagRepository
)
