/*
 * Tests the change-password flow against the shared backend. openAsLoggedDriver logs in through
 * the injected LoginUseCase on a background thread, then opens the screen by its route. submit
 * fills the current-password step, continues, types the new password twice and saves. One test
 * expects the success screen and a changed stored password; the other expects to stay on the
 * current-password step with an error dialog and the stored password untouched. Because the
 * backend data outlives a single test, restorePassword resets the password after each one.
 */
package br.com.dalderia.presentation.menu.password

import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.clickOn
import br.com.dalderia.dialogTexts
import br.com.dalderia.openRoute
import br.com.dalderia.presentation.ui.success.DefaultSuccessActivity
import br.com.dalderia.shownTexts
import br.com.dalderia.startedActivity
import br.com.dalderia.topDialog
import br.com.dalderia.type
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @get:Rule
    val rule = AppRule()

    private val cpf = "12345678909"

    /**
     * Reads the password the backend holds for this driver; the !! throws at once if the driver
     * record is missing.
     */
    private fun current() = AppRule.backend.driverByCpf(cpf)!!["password"].asText()

    /** The backend stand-in serves the whole run: the seeded password comes back for the next tests. */
    @After
    fun restorePassword() {
        AppRule.backend.driverByCpf(cpf)!!.put("password", "trato456")
    }

    /** The menu's route to the screen, for a driver who logged in. */
    private fun openAsLoggedDriver(): ChangePasswordActivity {
        val login = GlobalContext.get().koin.get<app.usecase.LoginUseCase>()
        var done = false
        // The login runs in runBlocking off the main thread, and awaitMain waits on the done flag,
        // which is set only after login returns.
        Thread { runBlocking { login.login(cpf, "trato456") }; done = true }.start()
        awaitMain { done }
        return openRoute("navigate.user.change.password", ChangePasswordActivity::class.java)
    }

    private fun ChangePasswordActivity.submit(current: String, new: String) {
        type(this, current)
        clickOn(this, getString(R.string.register_continue))
        // The new password goes in twice, once as the new value and once as its repetition.
        type(this, new, new)
        clickOn(this, getString(R.string.change_pass_save))
    }

    @Test
    fun currentThenNewPasswordShowsTheSuccessScreen() {
        val screen = openAsLoggedDriver()
        screen.submit("trato456", "outraSenha7")
        awaitMain { screen.isFinishing }

        val success = startedActivity(screen, DefaultSuccessActivity::class.java)
        assertTrue(shownTexts(success.window.decorView).contains(success.getString(R.string.change_pass_success)))
        assertEquals("outraSenha7", current())
    }

    @Test
    fun wrongCurrentPasswordGoesBackWithItsDialog() {
        val screen = openAsLoggedDriver()
        screen.submit("errada99", "outraSenha7")
        // The dialog appears only after the backend answers, so the wait holds until a top dialog
        // exists and its texts contain the error.
        awaitMain { screen.topDialog()?.let { screen.dialogTexts().contains("Senha atual incorreta") } == true }

        assertTrue(screen.supportFragmentManager.fragments.any { it is changepassword.CurrentPasswordFragment })
        assertTrue(screen.dialogTexts().contains("Senha atual incorreta"))
        assertEquals("trato456", current())
    }
}
