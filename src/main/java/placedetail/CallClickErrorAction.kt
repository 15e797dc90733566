/*
 * Error handler with the same steps as the plain call action: it logs the call-click event, emits
 * a dial effect for the current phone number and restores the data state.
 */
package placedetail

import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.exception.DefaultException
import placedetail.PlaceDetailViewModel.PlaceDetailEffect

class CallClickErrorAction(private val viewModel: PlaceDetailViewModel) : (DefaultException) -> Unit {

    override fun invoke(error: DefaultException) {
        viewModel.trackEvent(AnalyticsEvent.REPAIRSHOP_DETAILCONTACT_CALL_CLICK)

        viewModel.events.value = PlaceDetailEffect.OpenPhoneToCall(viewModel.currentPhoneNumber())

        viewModel.showData()
    }
}
