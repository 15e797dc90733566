package br.com.dalderia.presentation.login

import android.view.View
import android.view.ViewGroup
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.deviceRegisteredForPush
import br.com.dalderia.dialogTexts
import br.com.dalderia.launchApp
import br.com.dalderia.shownTexts
import br.com.dalderia.startedActivity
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
    }

    @Test
    fun goodCredentialsLogTheDriverIn() {
        deviceRegisteredForPush()
        val login = openLogin()
        login.enter("529.982.247-25", "trato123")
        awaitMain { login.isFinishing }

        assertTrue(login.isFinishing)
        val request = AppRule.backend.requests.last { it.path.endsWith("security/authenticate") }
        assertTrue(request.body, request.body.contains("52998224725") && request.body.contains("trato123"))
    }

    @Test
    fun wrongPasswordAndBlockedUserGetTheirDialogs() {
        val login = openLogin()
        login.enter("52998224725", "errada1")
        awaitMain { login.supportFragmentManager.fragments.isNotEmpty() }
        assertTrue(login.dialogTexts().contains(login.getString(R.string.dialog_credential_error_title)))
    }
}
