/*
 * Handles a failed place detail lookup: it clears the loading flag and emits NoResultEvent, so the
 * screen reports no result.
 */
package app.mechanical.placesearch

import br.com.dalderia.domain.exception.DefaultException

internal class PlaceDetailErrorHandler(private val viewModel: PlaceSearchViewModel) : Function1<DefaultException, Unit> {

    override fun invoke(error: DefaultException) {
        viewModel.loading.postValue(false)
        viewModel.events.value = PlaceSearchViewModel.PlaceSearchEvent.NoResultEvent
    }
}
