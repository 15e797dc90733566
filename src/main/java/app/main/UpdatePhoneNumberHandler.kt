/*
 * Turns phone-number states into UI. It asks whether the number is up to date, shows the
 * activity's own phone dialog on Idle, and on CloseDialog shows that dialog's success view.
 */
package app.main

import alerts.PhoneNumberPresenter
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultBottomSheetDialog

class UpdatePhoneNumberHandler(
    private val activity: MainActivity
) : (Any) -> Unit {

    override fun invoke(p: Any) {
        // Input that is not a PhoneNumberState throws ClassCastException.
        when (val state = p as PhoneNumberPresenter.PhoneNumberState) {
            is PhoneNumberPresenter.PhoneNumberState.ShowUpdatingPhoneNumberDialog -> {
                // The positive button is labelled "no" and runs PhoneNumberUpToDateNoClick, and
                // the negative button is labelled "yes" and runs the Yes handler. The sheet cannot
                // be cancelled, so the user has to pick one of the buttons.
                DefaultBottomSheetDialog()
                    .setDescription(state.title)
                    .setHint(activity.getString(R.string.updating_phone_number_subtitle))
                    .setPositiveText(activity.getString(R.string.no))
                    .setNegativeText(activity.getString(R.string.yes))
                    .setDialogCancelable(false)
                    .setListenerPositive(PhoneNumberUpToDateNoClick(activity))
                    .setListenerNegative(PhoneNumberUpToDateYesClick(activity))
                    .addScreenViewEvents(ScreenName.UPDATEPHONENUMBER)
                    .show(activity.supportFragmentManager)
            }

            is PhoneNumberPresenter.PhoneNumberState.Idle -> {
                // Unlike the sheet above, this reuses the activity's updatingPhoneNumberDialog
                // instead of building a dialog here.
                activity.updatingPhoneNumberDialog
                    .addScreenViewEvents(ScreenName.UPDATEPHONENUMBER)
                    .show(activity.supportFragmentManager)
            }

            is PhoneNumberPresenter.PhoneNumberState.CloseDialog -> {
                try {
                    activity.updatingPhoneNumberDialog.showSuccessUpdatingPhoneNumber()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
