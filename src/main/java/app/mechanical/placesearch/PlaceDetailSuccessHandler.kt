package app.mechanical.placesearch

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.mechanical.PlaceDetail

/**
 * Handles a successful place detail lookup. It clears loading, records a select-result analytics
 * event marked SUCCESS, and emits the place's latitude and longitude as OnPlaceResult.
 */
internal class PlaceDetailSuccessHandler(private val viewModel: PlaceSearchViewModel) : Function1<PlaceDetail, Unit> {

    override fun invoke(result: PlaceDetail) {
        viewModel.loading.postValue(false)

        // Fixed to SUCCESS because this handler runs only on the success path; failures go through
        // PlaceDetailErrorHandler.
        val status = Status.SUCCESS

        viewModel.analytics.trackEvent(
                AnalyticsEvent.REPAIRSHOP_LOCATIONGPLACES_SELECT_RESULT,
                mapOf(
                        EventParam.STATUS to status.name,
                        EventParam.CODE to ""
                )
        )

        viewModel.events.value = PlaceSearchViewModel.PlaceSearchEvent.OnPlaceResult(result.lat, result.lng)
    }
}
