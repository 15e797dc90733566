/*
 * Holds only the location data source and declares no methods.
 */
package app.usecase

import app.repository.LocationDataSource

class StateCitiesUseCase(
        val stateCitiesRepository: LocationDataSource
)
