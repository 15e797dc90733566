package app.usecase

import app.repository.GeoTagRepository
import br.com.dalderia.domain.model.geotag.GeoTag

/**
 * The geofences of a travel's geo tags: setTags registers them (StateCitiesCallback), the
 * geofence manager removes them and clears the stored transitions, and analyticsRegistrar reads
 * and syncs the stored tags.
 */
class GeofenceUseCase(
    val geofenceManager: GeoTagRepository,
    val analyticsRegistrar: GeoTagDependencies,
    val geoTagRepository: GeoTagRepository
) {
    fun setTags(tags: List<GeoTag>) = StateCitiesCallback(this).invoke(tags)
}
