/*
 * Turns each WaitListViewModel.UiEvent into a single effect on the DigitalAccountActivity it was
 * built with. The effects are finishing or going back, hiding the keyboard, showing confirmation,
 * error or loading dialogs, and starting the success or document capture screens. The two
 * confirmation dialogs give their positive button to DigitalAccountFinishAction or
 * DigitalAccountExitAction, and both of those finish the activity. DigitalAccountNavigationHandler
 * handles the NavigationEvent stream for the same activity.
 */
package app.waitlist

import android.content.Intent
import android.os.Bundle
import app.dialog.DialogFactory
import app.ui.util.dismissFragmentByTag
import app.ui.util.hideKeyboard
import app.waitlist.WaitListViewModel.UiEvent
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import br.com.dalderia.digitalaccount.presentation.interest.alvario.DigitalAccountInterestSuccessActivity
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.LoadingDialogParamsFragment

internal class DigitalAccountEffectHandler(private val activity: DigitalAccountActivity) :
        Function1<WaitListViewModel.UiEvent, Unit> {

    /**
     * Every branch acts directly on the activity and returns nothing; no branch reports back to
     * the view model.
     */
    override fun invoke(event: WaitListViewModel.UiEvent) {
        // ClearError and Dismiss build the same dialog with the same title and buttons; only the
        // hint text and the positive listener differ. No listener is set for the negative button
        // here.
        when (event) {
            is UiEvent.Idle -> activity.finish()
            is UiEvent.ClearError ->
                DialogFactory
                        .create(DefaultDialogFragment)
                        .setHint(
                                activity.getString(R.string.confirm_finish_dialog_message)
                        )
                        .setDescription(activity.getString(R.string.finish_dialog_title))
                        .setPositiveText(activity.getString(R.string.leave))
                        .setNegativeText(activity.getString(R.string.back))
                        .setListenerPositive(DigitalAccountFinishAction(activity))
                        .setDialogCancelable(false)
                        .show(
                                activity.supportFragmentManager
                        )
            is UiEvent.Dismiss ->
                DialogFactory
                        .create(DefaultDialogFragment)
                        .setHint(activity.getString(R.string.finish_dialog_message))
                        .setDescription(activity.getString(R.string.finish_dialog_title))
                        .setPositiveText(activity.getString(R.string.leave))
                        .setNegativeText(activity.getString(R.string.back))
                        .setListenerPositive(DigitalAccountExitAction(activity))
                        .setDialogCancelable(false)
                        .show(
                                activity.supportFragmentManager
                        )
            is UiEvent.Hidden -> activity.onBackPressed()
            is UiEvent.ShowLoading -> activity.hideKeyboard()
            is UiEvent.ShowSuccess ->
                activity.startActivity(
                        Intent(activity, DigitalAccountInterestSuccessActivity::class.java)
                                .putExtras(
                                        Bundle().apply {
                                            // The success screen's text travels in these extras.
                                            // Any code that reads them must use the same key
                                            // strings, or that screen gets no text.
                                            putString(
                                                    "DESCRIPTION_KEY",
                                                    activity.getString(
                                                            R.string.doc_success_description
                                                    )
                                            )
                                            putString(
                                                    "TITLE_KEY",
                                                    activity.getString(R.string.doc_success_title)
                                            )
                                            // The finish button reuses the got_it label, the same
                                            // label used by the zip code error dialog's positive
                                            // button.
                                            putString(
                                                    "FINISH_BUTTON_KEY",
                                                    activity.getString(R.string.got_it)
                                            )
                                        }
                                ),
                        null
                )
            is UiEvent.DisplayDefaultErrorDialog -> {
                // Any fragment tagged LoadingDialogParamsFragment is removed before the error
                // dialog opens. DisplayZipCodeErrorDialog skips this step, so a loading dialog
                // stays open in that case.
                activity.dismissFragmentByTag(tag = "LoadingDialogParamsFragment")
                // Unlike the two confirmation dialogs, which are built with
                // setDialogCancelable(false), error dialogs are shown with cancelable set to true.
                activity.showErrorDialog(
                        errorText = event.message,
                        cancelable = true,
                )
            }
            is UiEvent.DisplayZipCodeErrorDialog ->
                activity.showErrorDialog(
                        errorText = event.message,
                        cancelable = true,
                )
            is UiEvent.ShowRetry ->
                LoadingDialogParamsFragment()
                        .setHint(activity.getString(R.string.send_data_loading_message))
                        .show(
                                activity.supportFragmentManager
                        )
            is UiEvent.ZipCodeUnknownError ->
                DialogFactory.create(DefaultDialogFragment)
                        .setHint(activity.getString(R.string.zip_code_error_dialog_message))
                        .setDescription(activity.getString(R.string.zip_code_error_dialog_title))
                        .setPositiveText(activity.getString(R.string.got_it))
                        .show(activity.supportFragmentManager)
            is UiEvent.OpenDocumentPicture -> {
                // This branch does not finish the activity. Like the success screen, the capture
                // screen is started with a null options bundle.
                activity.startActivity(
                        Intent(activity, AlvaRioCaptureActivity::class.java).apply {
                            // The file name from the event is passed to the capture screen under
                            // this extra key.
                            putExtra("EXTRA_FILE_NAME", event.fileName)
                        },
                        null
                )
            }
        }
    }
}
