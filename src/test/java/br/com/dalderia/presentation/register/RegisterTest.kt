/*
 * Runs the sign-up of a pre-registered driver from the walkthrough. At each step the single shown
 * field is filled and the continue button is tapped. At the end, the sent request and the success
 * screen are checked. Typing drains the main looper after every edit, and the flow moves past the
 * document step only once NameFragment appears with the name already filled in.
 */
package br.com.dalderia.presentation.register

import android.widget.EditText
import android.widget.RadioButton
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.clickOn
import br.com.dalderia.launchApp
import br.com.dalderia.shown
import br.com.dalderia.shownTexts
import br.com.dalderia.startedActivity
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule
    val rule = AppRule()

    private fun openRegister(): RegisterActivity {
        val walkthrough = launchApp()
        clickOn(walkthrough, walkthrough.getString(R.string.walkthrough_register))
        return startedActivity(walkthrough, RegisterActivity::class.java)
    }

    private fun RegisterActivity.type(text: String) {
        // Each step is expected to show one EditText, which receives the whole text at once.
        shown(EditText::class.java).setText(text)
        awaitMain()
    }

    @Test
    fun preRegisteredDriverSignsUpAndIsLoggedIn() {
        val register = openRegister()
        val next = register.getString(R.string.register_continue)
        register.type("111.444.777-35")
        clickOn(register, next)
        awaitMain { register.supportFragmentManager.fragments.any { it is app.onboarding.NameFragment } }
        // The name is already filled in for the pre-registered driver, so the next tap keeps it.
        assertEquals("Maria Souza", register.shown(EditText::class.java).text.toString())

        clickOn(register, next)
        register.type("(65) 99876-5432")
        clickOn(register, next)
        register.type("QWE1R23")
        clickOn(register, next)
        awaitMain { br.com.dalderia.viewsOf(register.window.decorView).any { it is RadioButton && it.isShown } }
        register.shown(RadioButton::class.java).performClick()
        clickOn(register, next)
        val fields = br.com.dalderia.viewsOf(register.window.decorView).filter { it is EditText && it.isShown }.map { it as EditText }
        assertTrue(shownTexts(register.window.decorView).contains("Crie sua senha de acesso"))
        // Every shown field gets the same password, so all of them match.
        fields.forEach { it.setText("segredo1") }
        awaitMain()
        clickOn(register, register.getString(R.string.register_finish))
        awaitMain { register.isFinishing }

        val sent = AppRule.backend.requests.last { it.path.endsWith("/v1/truck-drivers") }.body
        // The masks are gone in the request body: "111.444.777-35" is sent as "11144477735" and
        // "(65) 99876-5432" as "65998765432". The body is also the failure message.
        assertTrue(sent, sent.contains("11144477735") && sent.contains("65998765432") && sent.contains("QWE1R23"))
        val success = startedActivity(register, AutoLoginSuccessActivity::class.java)
        assertTrue(shownTexts(success.window.decorView).contains(success.getString(R.string.register_done_success)))
        assertTrue(shownTexts(success.window.decorView).contains("Tudo pronto!"))
        clickOn(success, success.getString(R.string.register_ok)) // logged in: on to the main screen
        // Only the class of the next started intent is checked; the main screen itself is not
        // built.
        assertEquals(br.com.dalderia.presentation.main.MainActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(success).nextStartedActivity.component!!.className)
    }
}
