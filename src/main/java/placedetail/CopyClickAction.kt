/*
 * On a copy tap, logs the copy-click event, emits a copy effect carrying the loaded phone number
 * and switches the view back to the data state.
 */
package placedetail

import app.analytics.AnalyticsEvent
import placedetail.PlaceDetailViewModel.PlaceDetailEffect

class CopyClickAction(private val viewModel: PlaceDetailViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.REPAIRSHOP_DETAILCONTACT_COPY_CLICK)

        viewModel.events.value = PlaceDetailEffect.CopyPhoneNumber(viewModel.currentPhoneNumber())

        viewModel.showData()
    }
}
