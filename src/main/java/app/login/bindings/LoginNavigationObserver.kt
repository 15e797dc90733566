/*
 * Turns each login navigation event into an activity start for register, main or forgot-password,
 * each with an empty extras bundle. Only the main route also closes login, so the other two open
 * on top of it and back returns to login.
 */
package app.login.bindings

import android.content.Intent
import android.os.Bundle
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.register.RegisterActivity

class LoginNavigationObserver(
    private val activity: LoginActivity
) : Function1<LoginViewModel.LoginNavigationEvent,Unit> {

    override fun invoke(event : LoginViewModel.LoginNavigationEvent){
        when (event) {
            is LoginViewModel.LoginNavigationEvent.NavigateToRegister -> {
                val intent = Intent(activity, RegisterActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
            }
            is LoginViewModel.LoginNavigationEvent.NavigateToMain -> {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back from main cannot reach login.
                activity.finishAffinity()
            }
            is LoginViewModel.LoginNavigationEvent.NavigateToForgotPassword -> {
                val intent = Intent(activity, ForgotPasswordActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
            }
        }
    }
}
