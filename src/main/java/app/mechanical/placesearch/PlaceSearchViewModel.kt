/*
 * Drives the place search screen. The typed query is read to fetch address predictions, and
 * picking a prediction fetches its detail. The handler classes write back into predictions,
 * loading and events. Events go through a single-event LiveData, so dismiss, no-result and
 * coordinate results each fire one reaction.
 */
package app.mechanical.placesearch

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.googleplace.Prediction
import io.reactivex.schedulers.Schedulers

class PlaceSearchViewModel(
        val analytics: AnalyticsTracker,
        private val mechanicalUseCase: MechanicalUseCase
) : FirstLoadHelper() {

    val events = SingleEventLiveData<PlaceSearchEvent>()

    val predictions = MutableLiveData<List<Prediction>>()
    val query = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    var onCoordinatesChanged: ((Double, Double) -> Unit)? = null

    fun onCloseClick() {
        // The dismiss event is emitted before analytics tracking, so the screen closes no matter
        // what tracking does.
        events.value = PlaceSearchEvent.DismissEvent

        analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_LOCATIONGPLACES_CLOSE_CLICK)
    }

    /** Lists the predictions for the typed address; a blank query searches nothing. */
    fun onSearchIconClick() {
        // A null query counts as empty, so the blank check below also covers a query never set.
        val input = query.value.orEmpty()
        if (input.isBlank()) return
        // The predictions request runs on the IO scheduler, which is why PredictionsHandler
        // publishes with postValue. Failures are only logged, and the loading flag is never
        // touched on this path.
        subscribeSingle(
            mechanicalUseCase.mechanicalRepository.getPlacePredictions(input).subscribeOn(Schedulers.io()),
            PredictionsHandler(this),
            StackTraceLogger
        )
    }

    /** Looks the picked prediction up; its coordinates come back as OnPlaceResult. */
    fun onClickPrediction(prediction: Prediction) {
        // Set synchronously before the lookup starts; either detail handler clears it again, so
        // the flag stays true only while a lookup is pending.
        loading.value = true
        subscribeSingle(
            mechanicalUseCase.fetchPlaceDetail(prediction.placeId),
            PlaceDetailSuccessHandler(this),
            PlaceDetailErrorHandler(this)
        )
    }

    /**
     * Screen events: DismissEvent closes the search, NoResultEvent reports a failed detail lookup,
     * and OnPlaceResult carries the chosen coordinates.
     */
    sealed class PlaceSearchEvent {
        object DismissEvent : PlaceSearchEvent()
        object NoResultEvent : PlaceSearchEvent()
        data class OnPlaceResult(val lat: Double, val lng: Double) : PlaceSearchEvent()
    }
}
