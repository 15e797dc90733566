/*
 * Turns biometric offer states into dialogs. The idle state asks whether to enable biometrics and
 * sends the yes and no answers to BiometrySelectClick and BiometryCancelClick. The offer state
 * shows a message with a single button. Each dialog is a new DefaultDialogFragment shown on the
 * activity's fragment manager.
 */
package app.main

import alerts.BiometricOfferAlertControl
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

/**
 * Handles biometric dialog state changes.
 */
internal class BiometricDialogHandler(
    private val activity: MainActivity
) : (BiometricOfferAlertControl.BiometricOfferState) -> Unit {

    override fun invoke(state: BiometricOfferAlertControl.BiometricOfferState) {
        when (state) {

            is BiometricOfferAlertControl.BiometricOfferState.BiometricOfferIdle -> {
                // Because the dialog is not cancelable, back or an outside tap cannot close it, so
                // the user has to choose one of the two buttons.
                DefaultDialogFragment.newInstance()
                    .setDescription(activity.getString(R.string.biometric_config_enable_description))
                    .setHint(activity.getString(R.string.biometric_config_enable_hint))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setListenerPositive(BiometrySelectClick(activity))
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerNegative(BiometryCancelClick(activity))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }

            is BiometricOfferAlertControl.BiometricOfferState.ShowBiometricOffer -> {
                // No listener is attached here, so pressing the button triggers no action from
                // this code.
                DefaultDialogFragment.newInstance()
                    .setDescription(activity.getString(R.string.biometric_offer_enabled_message))
                    .setPositiveText(activity.getString(R.string.right))
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
