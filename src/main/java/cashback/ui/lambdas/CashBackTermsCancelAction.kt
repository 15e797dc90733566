/*
 * Records the cashback terms cancel click through the view model's analytics; unlike the confirm
 * action, it sends no navigation event.
 */
package cashback.ui.lambdas

import app.analytics.AnalyticsEvent
import br.com.dalderia.cashback.presentation.CashBackActivity

internal class CashBackTermsCancelAction(
    private val activity: CashBackActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_TERMS_CANCEL_CLICK)
    }
}
