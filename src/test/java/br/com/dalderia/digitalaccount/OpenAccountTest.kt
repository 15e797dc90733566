/*
 * Drives a driver whose digital account is not open yet through terms acceptance, the SMS token
 * and password creation, the resend dialog, the walkthrough after a new password and the
 * forgot-password route from the login. The backend's fake driver node is the shared state: keep
 * copies its digitalAccount before each test, and restore puts it back and removes the accepted
 * terms version afterwards, so tests may delete or change it. Helpers find views by shown text or
 * type across the whole window, and typeCode fills the OTP view one character per field. The
 * status, token outcome and stored password are checked straight on that node.
 */
package br.com.dalderia.digitalaccount

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.allViews
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.places.clickText
import br.com.dalderia.places.dialogRoot
import br.com.dalderia.places.idle
import br.com.dalderia.places.loginDriver
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.places.until
import br.com.dalderia.presentation.ui.custom.view.OtpView
import com.fasterxml.jackson.databind.node.ObjectNode
import app.remoteconfig.RemoteConfigSource
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext

/** The open-account flow after the status routing: terms, SMS token and password. */
@RunWith(RobolectricTestRunner::class)
class OpenAccountTest {
    @get:Rule
    val rule = AppRule()

    /**
     * This driver's seeded account waits for a password; removing the account turns it into a
     * driver with none.
     */
    private val cpf = "12345678909"
    /**
     * Read again on each call, so it sees the backend's current node.
     */
    private fun driver() = AppRule.backend.driverByCpf(cpf) as ObjectNode
    private lateinit var seeded: ObjectNode

    @Before
    fun keep() {
        // A deep copy, since the tests change the live node in place.
        seeded = (driver()["digitalAccount"] as ObjectNode).deepCopy()
    }

    @After
    fun restore() {
        driver().set<ObjectNode>("digitalAccount", seeded)
        // Accepting terms writes this field on the driver itself, outside the restored node.
        driver().remove("digitalAccountTermVersion")
    }

    private fun openAccount(): DigitalAccountHomeActivity {
        loginDriver(cpf, "trato456")
        return open(Intent("prd.navigate.digitalaccount.home"))
    }

    private fun clickShown(root: View, text: String) {
        // Takes the last shown match, since a step beneath may still hold the same button text.
        root.allViews().last { it.isShown && (it as? TextView)?.text?.toString() == text }.performClick()
        idle()
    }

    private fun typeCode(root: View, code: String) {
        // The screen must hold exactly one OtpView; its EditTexts are the per-digit fields.
        val fields = root.allViews().filterIsInstance<OtpView>().single().allViews().filterIsInstance<EditText>()
        // Fields are emptied first so a shorter code leaves no digits from an earlier one; a code
        // must not be longer than the fields.
        fields.forEach { it.setText("") }
        code.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        idle()
    }

    /**
     * Counts requests to a path in the backend's whole log, so tests compare counts before and
     * after an action.
     */
    private fun requests(path: String) = AppRule.backend.requests.count { it.path.endsWith(path) }

    @Test
    fun acceptedTermsOpenTheAccount() {
        // With no account the home starts at open-account.
        driver().remove("digitalAccount")
        val activity = openAccount()
        val root = activity.window.decorView
        until { activity.getString(R.string.open_account_title) in texts(root) }
        clickShown(root, activity.getString(R.string.waitlist_important_continue))
        until { activity.getString(R.string.check_terms_msg) in texts(root) }

        val before = requests("digital-account/v1/account/acceptance-term")
        clickShown(root, activity.getString(R.string.register_continue))
        // Continuing without ticking the terms sends no acceptance request.
        assertEquals(before, requests("digital-account/v1/account/acceptance-term"))

        // The single shown compound button is the terms tick.
        root.allViews().filterIsInstance<android.widget.CompoundButton>().single { it.isShown }.performClick()
        clickShown(root, activity.getString(R.string.register_continue))
        until { activity.getString(R.string.almost_there_title) in texts(root) }
        // Acceptance moves the account to IN_PROGRESS and records term version 1.
        assertEquals("IN_PROGRESS", driver()["digitalAccount"]["status"].asText())
        assertEquals("1", driver()["digitalAccountTermVersion"].asText())
    }

    @Test
    fun aBadTokenOrPasswordGivesItsMessageAndTheSmsCodeCreatesThePassword() {
        val activity = openAccount()
        val root = activity.window.decorView
        until { activity.getString(R.string.create_password_title) in texts(root) }
        clickShown(root, activity.getString(R.string.waitlist_important_continue))
        until { activity.getString(R.string.register_token_resend) in texts(root) }

        // Three digits is an incomplete code, refused on the device.
        typeCode(root, "135")
        clickShown(root, activity.getString(R.string.register_continue))
        until { activity.getString(R.string.field_error_digital_account_token_invalid) in texts(root) }

        // This code passes the token step; the backend only refuses it when the password is sent.
        typeCode(root, "135790")
        clickShown(root, activity.getString(R.string.register_continue))
        until { "Crie a senha da sua conta digital" in texts(root) }
        val passwordRequests = requests("digital-account/v1/account/password")
        // The first two shown EditTexts are taken as password and confirmation.
        val (password, confirmation) = root.allViews().filterIsInstance<EditText>().filter { it.isShown }
        password.setText("123456")
        confirmation.setText("123456")
        idle()
        clickShown(root, activity.getString(R.string.register_password_submit))
        // 123456 is refused on the device as sequential, and no password request goes out.
        until { activity.getString(R.string.field_error_digital_account_password_sequential_numbers) in texts(root) }
        assertEquals(passwordRequests, requests("digital-account/v1/account/password"))

        // A code the bank did not send is refused by the backend, and its message is shown.
        password.setText("258036")
        confirmation.setText("258036")
        idle()
        clickShown(root, activity.getString(R.string.register_password_submit))
        until { runCatching { "Código de ativação inválido" in texts(dialogRoot(activity)) }.getOrDefault(false) }
        // The refused code leaves the status unchanged.
        assertEquals("WAITING_PASSWORD", driver()["digitalAccount"]["status"].asText())

        // Closes the error dialog through its first clickable view, then goes back to the token
        // step.
        dialogRoot(activity).allViews().first { it.isShown && it.hasOnClickListeners() }.performClick()
        activity.onBackPressed()
        idle()
        until { activity.getString(R.string.register_token_resend) in texts(root) }
        // The code the backend accepts; the password fields still hold 258036, so submit is
        // pressed without retyping.
        typeCode(root, "246810")
        clickShown(root, activity.getString(R.string.register_continue))
        until { activity.getString(R.string.account_register_password_title) in texts(root) }
        clickShown(root, activity.getString(R.string.register_password_submit))
        until { driver()["digitalAccount"]["status"].asText() == "COMPLETED" }
        // The backend stored the password typed before the token was corrected.
        assertEquals("258036", driver()["digitalAccount"]["password"].asText())
        until { runCatching { activity.getString(R.string.create_password_access_account) in texts(dialogRoot(activity)) }.getOrDefault(false) }
        assertTrue("Tudo pronto!" in texts(dialogRoot(activity)))
        // Two password requests: the one refused for its code and this one.
        assertEquals(passwordRequests + 2, requests("digital-account/v1/account/password"))
        // Completion also leaves a session token on the account.
        until { driver()["digitalAccount"].hasNonNull("sessionToken") }
    }

    /** The token step's "no code" link opens the resend dialog; its number dials the bank, its button closes it. */
    @Test
    fun theResendDialogCallsTheBankAndClosesOnConfirm() {
        // The splash screen fetches the remote config (with its defaults) at the app's start.
        val config = GlobalContext.get().koin.get<RemoteConfigSource>().also { it.fetch() }
        // Waits until the config holds the bank's phone number the dialog shows.
        until { !config.getString("rodobank_phone_number").isNullOrEmpty() }
        val activity = openAccount()
        val root = activity.window.decorView
        until { activity.getString(R.string.create_password_title) in texts(root) }
        clickShown(root, activity.getString(R.string.waitlist_important_continue))
        until { activity.getString(R.string.register_token_resend) in texts(root) }

        clickShown(root, activity.getString(R.string.register_token_resend))
        // The dialog shows 800 000 0001, and the dial intent carries tel:08000000001, digits only
        // with a leading 0.
        val number = activity.getString(R.string.freight_payment_phone_number, "800 000 0001")
        until { runCatching { number in texts(dialogRoot(activity)) }.getOrDefault(false) }
        clickText(dialogRoot(activity), number)
        val dial = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:08000000001", dial.data.toString())
        // Dialing also closes the dialog.
        until { activity.supportFragmentManager.findFragmentByTag("ResendTokenDialog") == null }

        clickShown(root, activity.getString(R.string.register_token_resend))
        until { runCatching { activity.getString(R.string.got_it) in texts(dialogRoot(activity)) }.getOrDefault(false) }
        // On the second opening the confirm button closes it and the token step stays.
        clickText(dialogRoot(activity), activity.getString(R.string.got_it))
        until { activity.supportFragmentManager.findFragmentByTag("ResendTokenDialog") == null }
        assertTrue(activity.getString(R.string.register_token_resend) in texts(root))
    }

    /** A new password leads to the walkthrough about the account; its last page's "not now" opens the account home. */
    @Test
    fun theWalkthroughFollowsTheNewPasswordAndNotNowOpensTheHome() {
        val activity = openAccount()
        val root = toTheWalkthroughsLastPage(activity)
        clickShown(root, activity.getString(R.string.walkthrough_account_not_now))
        until { activity.getString(R.string.title_deposit) in texts(root) }
        // A fresh account shows a zero balance.
        until { "R$ 0,00" in texts(root) }
    }

    /** The walkthrough's last page's "Depositar agora" opens the deposit screen. */
    @Test
    fun theWalkthroughsDepositNowOpensTheDeposit() {
        val activity = openAccount()
        val root = toTheWalkthroughsLastPage(activity)
        clickShown(root, activity.getString(R.string.walkthrough_deposit_now))
        // The deposit fragment opens inside the same activity, which stays open.
        until { activity.supportFragmentManager.fragments.any { it is app.account.deposit.AccountDepositFragment && it.isResumed } }
        assertTrue(!activity.isFinishing)
    }

    /** From the new password to the walkthrough, whose "Continuar" turns to its last page. */
    private fun toTheWalkthroughsLastPage(activity: DigitalAccountHomeActivity): View {
        val root = activity.window.decorView
        until { activity.getString(R.string.create_password_title) in texts(root) }
        clickShown(root, activity.getString(R.string.waitlist_important_continue))
        until { activity.getString(R.string.register_token_resend) in texts(root) }
        typeCode(root, "246810")
        clickShown(root, activity.getString(R.string.register_continue))
        until { activity.getString(R.string.account_register_password_title) in texts(root) }
        // Both password fields get the same value, which passes the device checks.
        root.allViews().filterIsInstance<EditText>().filter { it.isShown }.forEach { it.setText("258036") }
        idle()
        clickShown(root, activity.getString(R.string.register_password_submit))
        until { runCatching { activity.getString(R.string.create_password_access_account) in texts(dialogRoot(activity)) }.getOrDefault(false) }
        clickText(dialogRoot(activity), activity.getString(R.string.create_password_access_account))
        // Advances the main looper clock by a second so delayed work after the dialog's click
        // runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        until { activity.getString(R.string.walkthrough_account_step_1_title) in texts(root) }
        fun shown(text: String) = root.allViews().any { it.isShown && (it as? TextView)?.text?.toString() == text }
        // The first page has no not-now button; it shows on the last page only.
        assertTrue(!shown(activity.getString(R.string.walkthrough_account_not_now)))
        val walkthrough = activity.supportFragmentManager.fragments.filterIsInstance<walkthrough.account.WalkthroughAboutAccountFragment>().single()
        clickShown(root, activity.getString(R.string.continue_text))
        // Each continue moves the pager one page; index 2 is the last.
        assertEquals(1, walkthrough.binding.pager.currentItem)
        clickShown(root, activity.getString(R.string.continue_text))
        assertEquals(2, walkthrough.binding.pager.currentItem)
        until { shown(activity.getString(R.string.walkthrough_deposit_now)) && shown(activity.getString(R.string.walkthrough_account_not_now)) }
        return root
    }

    /** The login's "forgot password" leads to the token step of a new password; the home's help row dials the bank. */
    @Test
    fun forgotPasswordLeadsToTheTokenStepAndHelpCallsTheBank() {
        // This test changes the completed driver, so it saves that account itself and restores it
        // in finally, outside keep and restore.
        val full = AppRule.backend.driverByCpf("52998224725") as ObjectNode
        val account = (full["digitalAccount"] as ObjectNode).deepCopy()
        try {
            val config = GlobalContext.get().koin.get<RemoteConfigSource>().also { it.fetch() }
            until { !config.getString("rodobank_phone_number").isNullOrEmpty() }
            loginDriver("52998224725", "trato123")
            val activity = open<DigitalAccountHomeActivity>(Intent("prd.navigate.digitalaccount.home"))
            val root = activity.window.decorView
            until { activity.getString(R.string.account_login_hint) in texts(root) }
            clickShown(root, activity.getString(R.string.account_login_forgot_password))
            until { activity.getString(R.string.forgot_password_info_title) in texts(root) }
            clickShown(root, activity.getString(R.string.forgot_password_info_continue))
            until { activity.getString(R.string.register_token_resend) in texts(root) }
            // The forgot-password route sets secondaryViewModel.autoLogin.
            assertTrue(activity.secondaryViewModel.autoLogin)
            // Two backs leave the token step and the info screen for the login.
            activity.onBackPressed(); activity.onBackPressed(); idle()

            until { activity.getString(R.string.account_login_hint) in texts(root) }
            root.allViews().filterIsInstance<EditText>().first { it.isShown }.setText("135791")
            clickShown(root, activity.getString(R.string.account_login_submit))
            until { activity.getString(R.string.button_hint_help_center) in texts(root) }
            clickShown(root, activity.getString(R.string.button_hint_help_center))
            until { activity.getString(R.string.account_help_center_description) in texts(root) }
            // The first shown IconButton is the help row's call action, pressed through its inner
            // button.
            root.allViews().filterIsInstance<br.com.dalderia.presentation.ui.custom.view.IconButton>().first { it.isShown }.binding.actionButton.performClick()
            idle()
            assertEquals("tel:08000000001", shadowOf(activity.application).nextStartedActivity.data.toString())
        } finally {
            full.set<ObjectNode>("digitalAccount", account)
        }
    }
}
