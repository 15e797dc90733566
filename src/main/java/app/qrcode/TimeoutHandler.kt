/*
 * On timeout, tracks the invoice-read timeout event and then posts CloseScreen, so the activity
 * finishes.
 */
package app.qrcode

import app.analytics.AnalyticsEvent

class TimeoutHandler(private val viewModel: QrCodeViewModel) : () -> Unit {

	override fun invoke() {
		viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_INVOICEREAD_TIMEOUT)
		viewModel.state.pending(QrCodeViewModel.ViewState.CloseScreen)
	}
}
