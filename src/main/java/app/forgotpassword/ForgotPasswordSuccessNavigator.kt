/*
 * Turns forgot-password navigation events into screen changes. A dismiss goes back from the
 * fragment, while GoToHome opens the auto-login success screen with the login result and then
 * finishes the current activity.
 */
package app.forgotpassword

import android.content.Intent
import android.os.Bundle
import app.ui.util.hideKeyboardForFragment
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity

class ForgotPasswordSuccessNavigator(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (ForgotPasswordViewModel.ForgotPasswordNavigationEvent) -> Unit {
    override fun invoke(event: ForgotPasswordViewModel.ForgotPasswordNavigationEvent) {
        // The keyboard is hidden for both event kinds, before any navigation starts.
        fragment.hideKeyboardForFragment()
        if (event is ForgotPasswordViewModel.ForgotPasswordNavigationEvent.DismissEvent) {
            fragment.goBack()
        } else if (event is ForgotPasswordViewModel.ForgotPasswordNavigationEvent.GoToHome) {
            navigateToSuccess(event.autoLoginSuccess)
        }
    }

    private fun navigateToSuccess(autoLoginSuccess: Boolean) = with(fragment) {
        val activity = forgotPasswordActivity
        val intent = Intent(activity, AutoLoginSuccessActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("LOGIN_SUCCESS_KEY", autoLoginSuccess)
        bundle.putString("DESCRIPTION_KEY", activity.getString(R.string.forgot_psw_success))
        intent.putExtras(bundle)
        // Finishing right after starting the success screen takes the forgot-password activity off
        // the back stack, so back does not return to it.
        activity.startActivity(intent, null)
        activity.finish()
    }
}
