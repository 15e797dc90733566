/*
 * Supplies pages of places around a stored coordinate to the PlacesDataSource base class, which
 * asks fetchMechanicals for each page key and receives the disposable container and network-state
 * listener.
 */
package app.paging

import app.base.PlacesDataSource
import app.repository2.ResponseMapper
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.PagingPlace
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MechanicalPlacePagingSource(
    val mechanicalUseCase: MechanicalUseCase,
    var latitude: Double,
    var longitude: Double,
    compositeDisposable: CompositeDisposable,
    listener: PlacesDataSource.PlacesNetworkStateListener?
) : PlacesDataSource(compositeDisposable, listener) {

    /**
     * The page key is passed to the repository unchanged; the cast fails inside the stream,
     * reaching subscribers as an error, if the mapper returns another type.
     */
    override fun fetchMechanicals(page: String): Single<PagingPlace> {
        // Fetch on the io scheduler, then map the response into a page
        return mechanicalUseCase.mechanicalRepository.searchPlaces(latitude, longitude, page)
            .subscribeOn(Schedulers.io())
            .map { ResponseMapper.pagingPlaceMapper.apply(it) as PagingPlace }
    }

}
