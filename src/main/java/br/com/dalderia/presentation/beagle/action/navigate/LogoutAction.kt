/*
 * Logs the user out from a Beagle screen. It first clears USER_ID in the global context, then runs
 * LogoutUseCase, and once that succeeds it opens LoginActivity and finishes the current activity.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.dalderia.presentation.login.LoginActivity
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.globalcontext.GlobalContextKey
import app.globalcontext.GlobalContextWriter
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.usecase.LogoutUseCase
import app.ui.util.asAppCompatActivity

@RegisterAction
class LogoutAction : Action, KoinComponent {

    private val logoutUseCase: LogoutUseCase by inject()
    private val beagleGlobalContext: GlobalContextWriter by inject()

    override fun execute(rootView: RootView, origin: View) {
        // The user id is cleared before the activity lookup, so it is removed even when no
        // AppCompatActivity is found and logout never runs.
        beagleGlobalContext.write(GlobalContextKey.USER_ID, null)
        rootView.context.asAppCompatActivity()?.let {
            logout(it)
        }
    }

    private fun logout(activity: AppCompatActivity) {
        // The result is moved to the main thread because goToLogin starts an activity and finishes
        // another, which must happen on the UI thread.
        logoutUseCase.logout(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ goToLogin(activity) }, {})
    }

    private fun goToLogin(activity: AppCompatActivity) {
        val intent = Intent(activity, LoginActivity::class.java)
        // The OPEN_FROM_LOGOUT extra is set to true for LoginActivity to read.
        intent.putExtra("OPEN_FROM_LOGOUT", true)
        activity.startActivity(intent, null)
        // The current activity finishes after login is started, so the screen the user logged out
        // from leaves the back stack.
        activity.finish()
    }
}
