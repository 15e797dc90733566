/*
 * Tests the login screen reached from the walkthrough: valid credentials, backend rejections,
 * local field checks, keyboard state, and the forced-logout path through the splash. openLogin
 * reaches the screen the way a driver does, and enter fills both fields and presses the button.
 * awaitMain runs between steps so requests and screen updates land before the asserts. Results are
 * read from the screen, from the intents started and from the requests the backend recorded.
 */
package br.com.dalderia.presentation.login

import android.view.View
import android.view.ViewGroup
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.dialogTexts
import br.com.dalderia.launchApp
import br.com.dalderia.shownTexts
import br.com.dalderia.startedActivity
import br.com.dalderia.topDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = AppRule()

    private fun openLogin(): LoginActivity {
        val walkthrough = launchApp()
        // Finds the walkthrough's visible login button by its text among the content views and
        // clicks it directly.
        walkthrough.findViewById<ViewGroup>(android.R.id.content).let { root ->
            br.com.dalderia.viewsOf(root).first { it is android.widget.Button && it.isShown && (it as android.widget.Button).text == walkthrough.getString(R.string.walkthrough_login) }.performClick()
        }
        awaitMain()
        return startedActivity(walkthrough, LoginActivity::class.java)
    }

    private fun LoginActivity.enter(cpf: String, password: String) {
        binding.emailInput.setText(cpf)
        binding.passwordInput.setText(password)
        awaitMain()
        (binding.button.getChildAt(0) as View).performClick()
        awaitMain()
    }

    @Test
    fun goodCredentialsLogTheDriverIn() {
        val login = openLogin()
        // The CPF is given formatted with dots and dash; the request check below expects it to
        // arrive as bare digits.
        login.enter("529.982.247-25", "trato123")
        awaitMain { login.isFinishing }

        assertTrue(login.isFinishing)
        assertEquals(br.com.dalderia.presentation.main.MainActivity::class.java.name, org.robolectric.Shadows.shadowOf(login).nextStartedActivity.component!!.className)
        val request = AppRule.backend.requests.last { it.path.endsWith("security/authenticate") }
        // The request body is the assert message, so a failure prints what was actually sent.
        assertTrue(request.body, request.body.contains("52998224725") && request.body.contains("trato123"))
        // The device's push token (the push registration stand-in's) reaches the backend.
        val token = com.google.firebase.iid.FirebaseInstanceId.getInstance().instanceId.result.token
        // The backend must have stored, on the driver, the same token the app reads from Firebase
        // in this run.
        assertEquals(token, AppRule.backend.driverByCpf("52998224725")!!["deviceToken"].asText())
    }

    @Test
    fun wrongPasswordAndBlockedUserGetTheirDialogs() {
        val login = openLogin()
        login.enter("52998224725", "errada1")
        awaitMain { login.topDialog() != null }
        assertTrue(login.dialogTexts().contains(login.getString(R.string.login_credential_error)))
        // The error dialog is dismissed and the main thread is run before the second try, so the
        // next topDialog wait does not match the old dialog.
        login.topDialog()!!.dismiss()
        awaitMain()

        login.enter("39053344705", "trato123")
        // topDialog can be non-null before the blocked text is shown, so the wait also checks the
        // text.
        awaitMain { login.topDialog()?.let { login.dialogTexts().contains(login.getString(R.string.user_blocked)) } == true }
        assertTrue(login.dialogTexts().contains(login.getString(R.string.user_blocked_change_password)))
    }

    @Test
    fun emptyOrInvalidCpfAndShortPasswordGetTheirFieldMessages() {
        val login = openLogin()
        // Reads both layouts' error texts, with a missing error turned into an empty string, so
        // each check compares the two fields at once.
        fun errors() = listOf(login.binding.emailLayout.error?.toString() ?: "", login.binding.passwordLayout.error?.toString() ?: "")
        // Baseline of authenticate requests; it must be unchanged at the end, proving that field
        // errors keep the request from being sent.
        val sent = AppRule.backend.requests.count { it.path.endsWith("security/authenticate") }

        login.enter("", "trato123")
        assertEquals(listOf(login.getString(R.string.field_error_cpf_empty), ""), errors())
        // A CPF with every digit the same, which the screen must reject as invalid rather than
        // empty.
        login.enter("111.111.111-11", "trato123")
        assertEquals(listOf(login.getString(R.string.field_error_cpf_invalid), ""), errors())
        login.enter("52998224725", "abc")
        // Only the password field errors now: the CPF error from the previous try has been
        // cleared.
        assertEquals(listOf("", login.getString(R.string.field_error_password_invalid)), errors())
        assertEquals(sent, AppRule.backend.requests.count { it.path.endsWith("security/authenticate") })
    }

    @Test
    fun theFormStaysUsableWhileTheKeyboardIsOpen() {
        val login = openLogin()
        // The soft keyboard opens, as the screen's keyboard listener reports it.
        app.login.bindings.KeyboardStatusObserver(login)(app.ui.util.KeyboardState.OPEN)
        login.binding.executePendingBindings()
        assertTrue(login.binding.emailInput.isEnabled && login.binding.passwordInput.isEnabled && login.binding.button.isEnabled)
    }

    @Test
    fun forcedLogoutOpensLoginWithTheSessionMessage() {
        launchApp() // the first launch shows the walkthrough once
        // Starts the splash with the forced-logout extra set, the same extra the main screen puts
        // on the splash intent when a session ends.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), br.com.dalderia.presentation.splash.SplashActivity::class.java)
            .putExtra("FORCED_USER_LOGOUT_EXTRA", true)
        val splash = org.robolectric.Robolectric.buildActivity(br.com.dalderia.presentation.splash.SplashActivity::class.java, intent).setup().get()
        awaitMain()
        // The splash forwards to the login, which must then show the authorization error dialog.
        val login = startedActivity(splash, LoginActivity::class.java)
        awaitMain { login.topDialog() != null }
        assertTrue(login.dialogTexts().contains(login.getString(R.string.authorization_error)))
    }
}
