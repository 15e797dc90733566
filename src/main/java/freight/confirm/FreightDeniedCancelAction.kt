/*
 * Click handler that only records the freight-denied cancel analytics event through the activity's
 * view model tracker.
 */
package freight.confirm

import app.analytics.AnalyticsEvent
import br.com.dalderia.freight.presentation.SyriRioActivity

class FreightDeniedCancelAction(private val activity: SyriRioActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_DENIED_CANCEL_CLICK)
    }
}
