/*
 * Turns navigation events into screen changes on the host activity, and the keyboard is hidden
 * first for every event. An invalid CPF resets the root to the CPF fragment. Token and home events
 * replace the current fragment with the token and new-password fragments. Register and
 * change-number events start other activities.
 */
package app.forgotpassword

import android.content.Intent
import android.os.Bundle
import app.auth.password.ForgotPasswordViewModel.NavigationEvent
import app.ui.util.hideKeyboard
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import br.com.dalderia.presentation.forgot.password.changenumber.ChangePhoneNumberActivity
import br.com.dalderia.presentation.register.RegisterActivity

class ForgotPasswordNavigator(private val activity: ForgotPasswordActivity) :
    Function1<NavigationEvent, Unit> {
    override fun invoke(event: NavigationEvent) {
        activity.hideKeyboard()

        when(event) {
            is NavigationEvent.ShowInvalidCpfError -> activity.setRootFragment(ForgotPasswordCpfFragment())
            is NavigationEvent.NavigateToToken -> activity.replaceFragment(ForgotPasswordTokenFragment())
            is NavigationEvent.NavigateToHome -> activity.replaceFragment(ForgotPasswordNewPasswordFragment())
            is NavigationEvent.GoToRegister -> {
                with(activity) {
                    // The cast to String? selects the String overload of putExtra, so EXTRA_CPF is
                    // sent as an explicit null; the options Bundle passed to startActivity is
                    // null.
                    startActivity((Intent(this, RegisterActivity::class.java)
                        .putExtra("EXTRA_CPF", null as String?)), null
                    )
                }
            }

            is NavigationEvent.GoToChangeNumber -> {
                with(activity) {
                    startActivity((Intent(this, ChangePhoneNumberActivity::class.java)
                        .also { it.putExtras(Bundle().also { it.putSerializable("EXTRA_REMOTE_ACTION", event.remoteAction) }) }), null
                    )
                }
            }
        }
    }
}
