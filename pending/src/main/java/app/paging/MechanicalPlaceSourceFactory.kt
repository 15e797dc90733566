package app.paging

import app.base.PlacesDataSource
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.Place
import x0.e_2

class MechanicalPlaceSourceFactory(
    val mechanicalUseCase: MechanicalUseCase,
    var latitude: Double,
    var longitude: Double,
    val compositeDisposable: qk.a_2,
    val listener: PlacesDataSource.PlacesNetworkStateListener?
) : e_2.a_2<String, Place>() {

    /**
     * Builds a fresh paging source on each call from the current field values; coordinates changed
     * later reach only sources created afterwards.
     */
    override fun a(): e_2<String, Place> {
        return MechanicalPlacePagingSource(
            mechanicalUseCase = mechanicalUseCase,
            latitude = latitude,
            longitude = longitude,
            compositeDisposable = compositeDisposable,
            listener = listener
        )
    }

}
