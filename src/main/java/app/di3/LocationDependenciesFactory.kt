/*
 * Passes the scope's GeoTagRepository to LocationDependencies as locationRepository and ignores
 * definition parameters.
 */
package app.di3

import app.repository.GeoTagRepository
import app.usecase.LocationDependencies
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
val LocationDependenciesFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            LocationDependencies(locationRepository = scope.get(clazz = GeoTagRepository::class, qualifier = null, parameters = null) as GeoTagRepository)
}
