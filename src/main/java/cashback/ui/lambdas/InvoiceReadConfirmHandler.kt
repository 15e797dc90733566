/*
 * Confirm callback for the invoice-read dialog: it asks the view model to show success after a
 * delay, then tracks the confirm click.
 */
package cashback.ui.lambdas

import app.analytics.AnalyticsEvent
import br.com.dalderia.cashback.presentation.CashBackActivity

class InvoiceReadConfirmHandler(
    private val activity: CashBackActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.run {
            showSuccessAfterDelay()
            analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEREAD_CONFIRM_CLICK)
        }
    }
}
