/*
 * On a call tap, logs the call-click event, emits a dial effect carrying the loaded phone number
 * and switches the view back to the data state.
 */
package placedetail

import app.analytics.AnalyticsEvent
import placedetail.PlaceDetailViewModel.PlaceDetailEffect

class CallClickAction(private val viewModel: PlaceDetailViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.trackEvent(AnalyticsEvent.REPAIRSHOP_DETAILCONTACT_CALL_CLICK)

        viewModel.events.value = PlaceDetailEffect.OpenPhoneToCall(viewModel.currentPhoneNumber())

        viewModel.showData()
    }
}
