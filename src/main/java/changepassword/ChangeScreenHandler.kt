/*
 * Turns each Screen event into navigation on the change-password activity and hides the keyboard
 * first. Dialog pushes the new-password fragment, and Next makes the current-password fragment the
 * root. Success opens the success screen with a description and then finishes this activity, so
 * the success screen replaces it.
 */
package changepassword

import android.content.Intent
import android.os.Bundle
import app.ui.util.hideKeyboard
import br.com.dalderia.R
import br.com.dalderia.presentation.menu.password.ChangePasswordActivity
import br.com.dalderia.presentation.ui.success.DefaultSuccessActivity

class ChangeScreenHandler(
    private val activity: ChangePasswordActivity
) : (ChangePasswordViewModel.Screen) -> Unit {

    override fun invoke(screen: ChangePasswordViewModel.Screen) {
        activity.hideKeyboard()
        when (screen) {
            ChangePasswordViewModel.Screen.Dialog -> {
                activity.replaceFragment(NewPasswordFragment())
            }
            ChangePasswordViewModel.Screen.Next -> {
                activity.setRootFragment(CurrentPasswordFragment())
            }
            ChangePasswordViewModel.Screen.Success -> {
                // DefaultSuccessActivity receives its text under the "DESCRIPTION_KEY" extra,
                // taken from R.string.change_pass_success.
                val intent = Intent(activity, DefaultSuccessActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putString(
                        "DESCRIPTION_KEY",
                        activity.getString(R.string.change_pass_success)
                    )
                })
                activity.startActivity(intent, null)
                activity.finish()
            }
        }

    }

}
