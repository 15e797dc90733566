/*
 * Builds the paging data source for places; the paging library calls create to get a new source,
 * for example after the current one is invalidated.
 */
package app.paging

import app.base.PlacesDataSource
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.Place
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable

class MechanicalPlaceSourceFactory(
    val mechanicalUseCase: MechanicalUseCase,
    var latitude: Double,
    var longitude: Double,
    val compositeDisposable: CompositeDisposable,
    val listener: PlacesDataSource.PlacesNetworkStateListener?
) : DataSource.Factory<String, Place>() {

    /**
     * Latitude and longitude are vars read at creation time, so changing them affects only sources
     * made afterwards, not one already paging.
     */
    override fun create(): DataSource<String, Place> {
        return MechanicalPlacePagingSource(
            mechanicalUseCase = mechanicalUseCase,
            latitude = latitude,
            longitude = longitude,
            compositeDisposable = compositeDisposable,
            listener = listener
        )
    }

}
