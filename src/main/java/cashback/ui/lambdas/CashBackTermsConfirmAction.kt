package cashback.ui.lambdas

import app.analytics.AnalyticsEvent
import br.com.dalderia.cashback.presentation.CashBackActivity

/**
 * Confirm handler for the cashback terms dialog; it reads the view model through the activity.
 */
internal class CashBackTermsConfirmAction(
    private val activity: CashBackActivity
) : Function0<Unit> {
    override fun invoke() {
        with(activity.viewModel) {
            // The click is tracked before the home screen is asked for.
            analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_TERMS_CONFIRM_CLICK)
            navigationEvents.send(CashBackViewModel.NavigationEvent.NavigateToInvoiceForm)
        }
    }
}
