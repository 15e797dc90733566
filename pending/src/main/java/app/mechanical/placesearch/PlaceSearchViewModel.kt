package app.mechanical.placesearch

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.googleplace.Prediction

class PlaceSearchViewModel(
        val analytics: AnalyticsTracker,
        private val mechanicalUseCase: MechanicalUseCase
) : FirstLoadHelper() {

    /**
     * One-shot events for dismissing, reporting no result, or returning the coordinates of a
     * chosen place.
     */
    val events = SingleEventLiveData<PlaceSearchEvent>()

    val predictions = MutableLiveData<List<Prediction>>()
    val query = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    var onCoordinatesChanged: ((Double, Double) -> Unit)? = null

    /**
     * The dismiss event is emitted before the close click is tracked.
     */
    override fun onCloseClick() {
        events.value = PlaceSearchEvent.DismissEvent

        analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_LOCATIONGPLACES_CLOSE_CLICK)
    }

    sealed class PlaceSearchEvent {
        object DismissEvent : PlaceSearchEvent()
        object NoResultEvent : PlaceSearchEvent()
        /**
         * Coordinates are carried in latitude, then longitude order.
         */
        data class OnPlaceResult(val lat: Double, val lng: Double) : PlaceSearchEvent()
    }
}
