/*
 * Click handler for the freight error dialog that records the confirm analytics event, then has
 * the view model queue ErrorConfirmed.
 */
package freight.confirm

import app.analytics.AnalyticsEvent
import br.com.dalderia.freight.presentation.SyriRioActivity

class FreightErrorConfirmAction(private val activity: SyriRioActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_ERROR_CONFIRM_CLICK)
        viewModel.emitErrorConfirmed()
    }
}
