/*
 * Renders each QR code validation state as a dialog on the activity. The three specific rejection
 * states reuse the activity's shared error dialog, each with its own title and description
 * strings. The success, unexpected-error and blocked states first dismiss the loading dialog and
 * then show a full-screen dialog that logs screen-view events. Loading shows a new loading dialog,
 * which those later states close. The handler keeps no state and acts only through the activity.
 */
package cashback.ui.lambdas

import app.qrcode.QrCodeValidationViewModel
import app.ui.util.getDrawable
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.cashback.presentation.qrcode.FullScreenQrCodeDialog
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import br.com.dalderia.presentation.ui.dialog.LoadingDialogParamsFragment

internal class DialogEventHandler(
    private val activity: CashBackActivity
) : (QrCodeValidationViewModel.UiState) -> Unit {

    override fun invoke(event: QrCodeValidationViewModel.UiState) {
        when (event) {
            is QrCodeValidationViewModel.UiState.ShowInvalidQrCode -> {
                // The title and description are read from the activity's resources when the state
                // arrives.
                CashBackActivity.showErrorDialog(
                    activity,
                    activity.getString(R.string.invalid_payment_type_title),
                    activity.getString(R.string.invalid_payment_type_description)
                )
            }

            is QrCodeValidationViewModel.UiState.ShowOffline -> {
                CashBackActivity.showErrorDialog(
                    activity,
                    activity.getString(R.string.nfc_already_been_used_title),
                    activity.getString(R.string.nfc_already_been_used_description)
                )
            }

            is QrCodeValidationViewModel.UiState.ShowTimeout -> {
                CashBackActivity.showErrorDialog(
                    activity,
                    activity.getString(R.string.gas_station_not_found_title),
                    activity.getString(R.string.gas_station_not_found_description)
                )
            }

            is QrCodeValidationViewModel.UiState.ShowSuccess -> {
                // Closes the loading dialog opened by the Loading state before the result dialog
                // appears, so the two are not stacked.
                activity.dismissLoadingDialog()

                // Confirming this dialog runs InvoiceReadConfirmHandler, which asks the view model
                // to show success after a delay and tracks the click.
                FullScreenQrCodeDialog()
                    .setDialogCancelable(true)
                    .addScreenViewEvents(ScreenName.INVOICE_VALIDATED, ScreenName.CASHBACK)
                    .setListenerPositive(InvoiceReadConfirmHandler(activity))
                    .show(activity.supportFragmentManager)
            }

            is QrCodeValidationViewModel.UiState.ShowUnexpectedError -> {
                activity.dismissLoadingDialog()

                // Unlike the blocked branch, the hint here is the message carried by the state
                // itself rather than a fixed string.
                FullScreenDefaultDialog()
                    .setDrawable(getDrawable(activity, R.drawable.ic_support_alert))
                    .showCloseIcon(false)
                    .addScreenViewEvents(ScreenName.INVOICE_ERROR, ScreenName.CASHBACK)
                    .setDescription(activity.getString(R.string.error_title))
                    .setHint(event.message)
                    .setDialogCancelable(true)
                    .show(activity.supportFragmentManager)
            }

            is QrCodeValidationViewModel.UiState.ShowBlocked -> {
                activity.dismissLoadingDialog()

                FullScreenDefaultDialog()
                    .setDrawable(getDrawable(activity, R.drawable.ic_support_alert))
                    .showCloseIcon(false)
                    .addScreenViewEvents(ScreenName.INVOICE_ERROR, ScreenName.CASHBACK)
                    .setDescription(activity.getString(R.string.error_title))
                    .setHint(activity.getString(R.string.nfc_communication_error))
                    .setDialogCancelable(true)
                    .show(activity.supportFragmentManager)
            }

            is QrCodeValidationViewModel.UiState.Loading -> {
                // Each Loading state creates and shows a new loading fragment.
                LoadingDialogParamsFragment()
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
