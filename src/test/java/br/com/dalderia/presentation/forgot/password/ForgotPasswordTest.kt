/*
 * Drives password recovery through the app's real screens, from the walkthrough to login, then the
 * CPF, token and new-password steps. It checks both what the screens show and what the shared
 * backend recorded. submitCpf walks the screens up to sending a CPF, openTokenStep adds the wait
 * for the OTP field, and enterToken fills that field and continues, so the tests build on these
 * helpers in that order. The backend in AppRule keeps its data across tests, which is why the
 * driver's password is written back after each one.
 */
package br.com.dalderia.presentation.forgot.password

import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.clickOn
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.forgot.password.changenumber.ChangePhoneNumberActivity
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity
import br.com.dalderia.shown
import br.com.dalderia.shownTexts
import br.com.dalderia.startedActivity
import br.com.dalderia.presentation.ui.custom.view.OtpView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Unformatted CPF of the seeded driver; backend lookups such as driverByCpf and smsToken key
     * on this exact string.
     */
    private val cpf = "52998224725"

    /** The backend stand-in serves the whole run: the seeded password comes back for the next tests. */
    @After
    fun restorePassword() {
        // The !! makes teardown fail loudly if this driver is missing from the backend data.
        AppRule.backend.driverByCpf(cpf)!!.put("password", "trato123")
    }

    /** From the start: walkthrough, login, "forgot password", then the CPF sent. */
    private fun submitCpf(cpf: String): ForgotPasswordActivity {
        val walkthrough = launchApp()
        clickOn(walkthrough, walkthrough.getString(R.string.walkthrough_login))
        val login = startedActivity(walkthrough, LoginActivity::class.java)
        clickOn(login, login.getString(R.string.login_forgot_password))
        val forgot = startedActivity(login, ForgotPasswordActivity::class.java)
        br.com.dalderia.type(forgot, cpf)
        clickOn(forgot, forgot.getString(R.string.register_continue))
        return forgot
    }

    /** The registered driver's CPF, then the token step. */
    private fun openTokenStep(): ForgotPasswordActivity {
        val forgot = submitCpf(cpf)
        // The token step is ready only once an OtpView is visible, so enterToken never looks for a
        // view that the CPF request has not yet revealed.
        awaitMain { br.com.dalderia.viewsOf(forgot.window.decorView).any { it is OtpView && it.isShown } }
        return forgot
    }

    private fun ForgotPasswordActivity.enterToken(token: String) {
        shown(OtpView::class.java).setOtpText(token)
        // Lets the screen react to the entered code before the continue button is looked up and
        // clicked.
        awaitMain()
        clickOn(this, getString(R.string.register_continue))
    }

    @Test
    fun smsTokenAndNewPasswordLogTheDriverIn() {
        val forgot = openTokenStep()
        forgot.enterToken(AppRule.backend.smsToken(cpf)!!)
        // The new-password step shows exactly two visible edit texts, and type fills them in order
        // with the same value as password and confirmation.
        awaitMain { br.com.dalderia.viewsOf(forgot.window.decorView).count { it is android.widget.EditText && it.isShown } == 2 }
        br.com.dalderia.type(forgot, "novaSenha9", "novaSenha9")
        clickOn(forgot, forgot.getString(R.string.register_finish))
        // The activity finishes only after the reset has gone through, so the asserts below see
        // the backend's recorded request.
        awaitMain { forgot.isFinishing }

        // Checking both the request sent and the backend's stored password makes the test fail
        // whether the app skips the call or the backend does not apply it.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("v1/password/reset") && it.body.contains("novaSenha9") })
        assertEquals("novaSenha9", AppRule.backend.driverByCpf(cpf)!!["password"].asText())
        val success = startedActivity(forgot, AutoLoginSuccessActivity::class.java)
        assertTrue(shownTexts(success.window.decorView).contains(success.getString(R.string.forgot_psw_success)))
    }

    @Test
    fun wrongTokenResendSheetAndWrongNumberHelp() {
        val forgot = openTokenStep()
        // Picks a token that cannot be the real one: 0000, unless the backend issued 0000, in
        // which case 1111.
        forgot.enterToken("0000".takeIf { it != AppRule.backend.smsToken(cpf) } ?: "1111")
        awaitMain { shownTexts(forgot.window.decorView).contains(forgot.getString(R.string.forgot_psw_invalid_token)) }
        assertTrue(shownTexts(forgot.window.decorView).contains(forgot.getString(R.string.forgot_psw_invalid_token)))

        clickOn(forgot, forgot.getString(R.string.forgot_psw_no_token))
        // The resend sheet is added with its class's simple name as tag; the cast fails if
        // something else holds that tag.
        val sheet = forgot.supportFragmentManager.findFragmentByTag(ForgotPasswordResendTokenDialog::class.java.simpleName) as ForgotPasswordResendTokenDialog
        val sheetView = sheet.dialog!!.window!!.decorView
        // The sheet shows a countdown whose number changes, so only its fixed prefix is checked.
        assertTrue(shownTexts(sheetView).any { it.startsWith("Reenviar em ") })

        // Clicks the text view itself, matched by its exact text inside the sheet's window, since
        // that view lives in the dialog and not in the activity's views.
        br.com.dalderia.viewsOf(sheetView).first { it is android.widget.TextView && it.text == forgot.getString(R.string.forgot_psw_wrong_number) }.performClick()
        awaitMain()
        val help = startedActivity(forgot, ChangePhoneNumberActivity::class.java)
        // The help screen's button is built from the backend's settings: its label must be shown,
        // and pressing it must open that action's link.
        val action = AppRule.backend.state["settings"]["changeNumberAction"]
        assertTrue(shownTexts(help.window.decorView).contains(action["label"].asText()))
        help.shown(br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton::class.java).binding.actionButton.performClick()
        awaitMain()
        // nextStartedActivity reads the intent the help screen started after the click; its data
        // must match the configured link exactly.
        assertEquals("https://wa.me/5511999990000", shadowOf(help).nextStartedActivity.data.toString())
    }

    @Test
    fun aCpfWithoutAnAccountGetsTheRedirectDialog() {
        // a valid CPF that has no account: the app's own redirect branch answers it
        val forgot = submitCpf("863.512.470-71")
        // Waits for the app's DefaultDialogFragment to be added; single then requires that exactly
        // one is present.
        awaitMain { forgot.supportFragmentManager.fragments.any { it is br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment } }
        val dialog = forgot.supportFragmentManager.fragments.filterIsInstance<br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment>().single()
        assertTrue(shownTexts(dialog.requireView()).contains(forgot.getString(R.string.user_not_registered)))
    }
}
