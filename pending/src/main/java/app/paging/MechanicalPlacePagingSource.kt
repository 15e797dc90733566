package app.paging

import app.base.PlacesDataSource
import app.repository2.ResponseMapper
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.PagingPlace
import ok.q_2

class MechanicalPlacePagingSource(
    val mechanicalUseCase: MechanicalUseCase,
    var latitude: Double,
    var longitude: Double,
    compositeDisposable: qk.a_2,
    listener: PlacesDataSource.PlacesNetworkStateListener?
) : PlacesDataSource(compositeDisposable, listener) {

    /**
     * Each fetch reads the current latitude and longitude fields, so changing them alters the
     * coordinates used for the following pages.
     */
    override fun fetchMechanicals(page: String): q_2<PagingPlace> {
        // Fetch on the io scheduler, then map the response into a page
        return mechanicalUseCase.mechanicalRepository.fetchPlaces(latitude, longitude, page)
            .o(hl.a_2.c)
            .k(ResponseMapper.toPagingPlace)
    }

}
