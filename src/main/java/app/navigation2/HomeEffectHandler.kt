/*
 * Turns each HomeEffect from DigitalAccountHomeViewModel into a call on the owning activity:
 * closing it, showing dialogs or dialing a number. Because it implements the function type, an
 * instance can be passed directly wherever an effect observer is expected.
 */
package app.navigation2

import app.account.login.DigitalAccountLoginFragment
import app.ui.util.dialPhone
import app.ui.util.dismissFragmentByTag
import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity

/**
 * Handles side effects for digital account home flow.
 * Manages one-time actions like dialogs and external intents.
 */
class HomeEffectHandler(private val activity: DigitalAccountHomeActivity) : (DigitalAccountHomeViewModel.HomeEffect) -> Unit {
        override fun invoke(effect: DigitalAccountHomeViewModel.HomeEffect) {
            when (effect) {
                is DigitalAccountHomeViewModel.HomeEffect.CloseScreen ->
                    activity.finish()

                is DigitalAccountHomeViewModel.HomeEffect.ShowErrorDialog ->
                    activity.showErrorDialogForActivity(effect.message.message.orEmpty())

                is DigitalAccountHomeViewModel.HomeEffect.OpenPhoneToCall -> {
                    // The resend-token dialog, if one is shown under that tag, is dismissed before
                    // the dialer opens.
                    activity.dismissFragmentByTag("ResendTokenDialog")
                    activity.dialPhone(effect.phoneNumber)
                }

                is DigitalAccountHomeViewModel.HomeEffect.ShowAuthorizationErrorDialog -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_toolbar_arrow_white)
                    // The loading dialog is dismissed and the login fragment becomes root before
                    // the authorization message is shown over them.
                    activity.dismissFragmentByTag("LoadingDialogParamsFragment")
                    activity.setRootFragment(DigitalAccountLoginFragment())
                    activity.showDescriptionDialog(activity.getString(br.com.dalderia.R.string.authorization_error))
                }
            }
        }
    }
