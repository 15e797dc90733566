/*
 * Error handler with the same steps as the plain copy action: it logs the copy-click event, emits
 * a copy effect for the current phone number and restores the data state.
 */
package placedetail

import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.exception.DefaultException
import placedetail.PlaceDetailViewModel.PlaceDetailEffect

class CopyClickErrorAction(private val viewModel: PlaceDetailViewModel) : (DefaultException) -> Unit {

    override fun invoke(error: DefaultException) {
        viewModel.trackEvent(AnalyticsEvent.REPAIRSHOP_DETAILCONTACT_COPY_CLICK)

        viewModel.events.value = PlaceDetailEffect.CopyPhoneNumber(viewModel.currentPhoneNumber())

        viewModel.showData()
    }
}
