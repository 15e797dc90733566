/*
 * Opens the forgot-password screen from the login activity with an empty extras bundle; the
 * blocked-user dialog uses it as its positive-button listener.
 */
package app.login.bindings

import android.content.Intent
import android.os.Bundle
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import br.com.dalderia.presentation.login.LoginActivity

class ForgotPasswordNavigation(
    private val activity: LoginActivity
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        intent.putExtras(Bundle())
        activity.startActivity(intent, null)
    }
}
