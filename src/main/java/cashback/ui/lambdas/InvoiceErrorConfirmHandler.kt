/*
 * Confirm callback for the invoice error dialog: it tracks the click, then sends
 * NavigateToConfirm, which CashBackNavigationHandler answers by opening the QR code camera.
 */
package cashback.ui.lambdas

import app.analytics.AnalyticsEvent
import br.com.dalderia.cashback.presentation.CashBackActivity

class InvoiceErrorConfirmHandler(
    private val activity: CashBackActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.run {
            analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEERRO_CONFIRM_CLICK)
            navigationEvents.send(CashBackViewModel.NavigationEvent.NavigateToConfirm)
        }
    }
}
