/*
 * Callback that takes a list of GeoTag and stores it through the geoTagRepository of the
 * GeofenceUseCase it was given.
 */
package app.usecase

import br.com.dalderia.domain.model.geotag.GeoTag

class StateCitiesCallback(private val presenter: GeofenceUseCase
) : Function1<List<GeoTag>, Unit> {

    /**
     * Passes the list unchanged to storeTorbeRa.
     */
    override fun invoke(list: List<GeoTag>) {
        this.presenter.geoTagRepository.storeTorbeRa(list)
    }
}
