package app.di3

import app.repository.GeoTagRepository
import app.usecase.LocationDependencies
import di.scope.Scope
import values.ValueArray

/**
 * LocationDependencies receives only the GeoTagRepository, and call parameters are ignored.
 */
val ConfigUseCaseFactory2: (Scope, ValueArray) -> Any = {
        scope, _ ->
            LocationDependencies(geoTagRepository = scope.get(clazz = GeoTagRepository::class, qualifier = null, parameters = null) as GeoTagRepository)
}
