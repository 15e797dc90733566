/*
 * Covers the digital account home for a driver whose account exists in the fake backend: the
 * password login with a refused and an accepted try, the short password message, the balance and
 * its hiding, the deposit data copied to the clipboard, the statement and its empty case, the gas
 * station payment token and the screen chosen by account status. Tests change the backend's
 * per-driver JSON, so each change goes through keep, which saves a deep copy first, and restore
 * puts those copies back after each test. openAccount logs in and opens the home by its intent
 * action, and assertions wait with until on the visible texts.
 */
package br.com.dalderia.digitalaccount

import android.content.Intent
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
import br.com.dalderia.places.viewWithText
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountAccessTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Returns the live digitalAccount node of the backend's driver, so edits through it change
     * what the backend serves; it throws if the driver is missing or the field is not an object.
     */
    private fun account(cpf: String) = AppRule.backend.driverByCpf(cpf)!!["digitalAccount"] as ObjectNode
    /**
     * CPF to the account node as it was before this test changed it; JUnit makes a new instance
     * per test, so it only holds the current test's copies.
     */
    private val seeded = mutableMapOf<String, ObjectNode>()

    /**
     * Saves the copy before handing out the node, so it must be called before the first change a
     * test makes to that account.
     */
    private fun keep(cpf: String) = account(cpf).also { seeded[cpf] = it.deepCopy() }

    @After
    fun restore() {
        // Puts each saved node back in place of whatever the test left, such as a removed
        // sessionToken or a changed balance; drivers never passed to keep are left as they are.
        seeded.forEach { (cpf, node) -> (AppRule.backend.driverByCpf(cpf) as ObjectNode).set<ObjectNode>("digitalAccount", node) }
    }

    private fun openAccount(cpf: String, password: String): DigitalAccountHomeActivity {
        loginDriver(cpf, password)
        // The home is reached through an intent action, so it is resolved through the activity's
        // intent filter rather than its class.
        return open(Intent("prd.navigate.digitalaccount.home"))
    }

    @Test
    fun aCompletedAccountAsksForThePasswordAndAWrongOneIsRefused() {
        // Counts login calls against a baseline, so requests logged before this test do not change
        // the result.
        fun logins() = AppRule.backend.requests.count { it.path.endsWith("digital-account/v1/account/login") }
        val before = logins()
        // Without a session token the home asks for the password instead of going straight in.
        keep("52998224725").remove("sessionToken")
        val activity = openAccount("52998224725", "trato123")
        val root = activity.window.decorView
        until { activity.getString(R.string.account_login_hint) in texts(root) }
        val input = findInput(root)
        input.setText("975310")
        clickText(root, activity.getString(R.string.account_login_submit))
        // The dialog may not exist yet, so a failing dialogRoot counts as not shown.
        until { runCatching { activity.getString(R.string.account_invalid_password_title) in texts(dialogRoot(activity)) }.getOrDefault(false) }
        // the refused try's loading state is cleared first (a later post would bring back the old text)
        until { viewWithText(root, activity.getString(R.string.account_login_submit)) != null }
        // Lets queued main-thread work finish before the second, accepted password is typed.
        idle()
        input.setText("135791")
        clickText(root, activity.getString(R.string.account_login_submit))
        // A session token on the account marks the backend's accepted login.
        until { account("52998224725").hasNonNull("sessionToken") }
        // Exactly two login calls: the refused try and the accepted one.
        until { logins() - before == 2 }
    }

    @Test
    fun aShortPasswordsMessageGoesWhenTheNextPasswordIsSubmitted() {
        keep("52998224725").remove("sessionToken")
        val activity = openAccount("52998224725", "trato123")
        val root = activity.window.decorView
        until { activity.getString(R.string.account_login_hint) in texts(root) }
        val input = findInput(root)
        val short = activity.getString(R.string.field_error_digital_account_password_invalid)
        input.setText("12")
        idle()
        // Two digits is too short; the done action runs the same check a submit would.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        until { short in texts(root) }
        input.setText("975310")
        idle()
        clickText(root, activity.getString(R.string.account_login_submit))
        until { runCatching { activity.getString(R.string.account_invalid_password_title) in texts(dialogRoot(activity)) }.getOrDefault(false) }
        until { viewWithText(root, activity.getString(R.string.account_login_submit)) != null }
        // The short-password message is gone once a full-length password was submitted, even
        // though that one was refused.
        assertTrue(short !in texts(root))
    }

    /** Opens the account home as the seeded full driver, through its password login. */
    private fun signInToAccount(): DigitalAccountHomeActivity {
        // The balance is set before login so the home's first balance fetch returns it.
        keep("52998224725").put("balance", 350.75)
        val activity = openAccount("52998224725", "trato123")
        val root = activity.window.decorView
        until { activity.getString(R.string.account_login_hint) in texts(root) }
        findInput(root).setText("135791")
        clickText(root, activity.getString(R.string.account_login_submit))
        until { activity.getString(R.string.title_deposit) in texts(root) }
        return activity
    }

    @Test
    fun theHomeShowsTheBalanceAndHidesIt() {
        val activity = signInToAccount()
        val root = activity.window.decorView
        // 350.75 shown in Brazilian currency format, with a comma before the cents.
        until { "R$ 350,75" in texts(root) }
        val eye = (activity.supportFragmentManager.fragments.last() as accounthome.DigitalAccountHomeFragment)
            .binding.balanceView.binding.balanceEye
        // The eye's second child is the view whose click hides the balance.
        eye.getChildAt(1).performClick()
        assertTrue("R$ 350,75" !in texts(root))
        assertTrue(activity.getString(R.string.currency_balance, activity.getString(R.string.balance_invisible)) in texts(root))
        // The shown balance came from the balance endpoint.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("digital-account/v1/account/balance") })
    }

    @Test
    fun depositShowsTheAccountAndCopiesItsNumbers() {
        val activity = signInToAccount()
        val root = activity.window.decorView
        clickText(root, activity.getString(R.string.button_hint_deposit))
        until { "123456-7" in texts(root) && "0001" in texts(root) }
        // Two copy buttons are shown; as the asserts show, the last copies the account number and
        // the first the branch.
        val copies = root.allViews().filter { it.isShown && (it as? android.widget.TextView)?.text?.toString() == activity.getString(R.string.account_deposit_copy) }
        copies.last().performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("123456-7", clipboard.primaryClip!!.getItemAt(0).text.toString())
        copies.first().performClick()
        assertEquals("0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theStatementListsTheEntriesAndAnEmptyOneOffersADeposit() {
        val activity = signInToAccount()
        val root = activity.window.decorView
        clickText(root, activity.getString(R.string.account_see_statement))
        until { "Frete recebido" in texts(root) && "Posto Estrela" in texts(root) }
        // A debit may carry a minus sign, so signs are stripped before matching the amount.
        assertTrue("R$ 149,25" in texts(root).map { it.replace("-", "") })
        // The statement is fetched with a page size of 1000.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("digital-account/v1/account/statement") && it.query["size"] == "1000" })

        // Empties the statement on the backend; opening it again fetches it anew and shows the
        // empty state with its deposit button.
        account("52998224725").putArray("statement")
        activity.onBackPressed()
        until { activity.getString(R.string.account_see_statement) in texts(root) }
        clickText(root, activity.getString(R.string.account_see_statement))
        until { activity.getString(R.string.empty_list_title) in texts(root) }
        clickText(root, activity.getString(R.string.walkthrough_deposit_now))
        until { "123456-7" in texts(root) }
    }

    @Test
    fun payingAtAGasStationGivesATokenAndLowersTheBalance() {
        val activity = signInToAccount()
        val root = activity.window.decorView
        clickText(root, activity.getString(R.string.button_hint_pay_gas_station))
        until { activity.getString(R.string.about_paying_gas_station_step_1) in texts(root) }
        clickText(root, activity.getString(R.string.about_paying_gas_station_continue))
        // The payment form shows the same balance as the home.
        until { activity.getString(R.string.form_paying_gas_station_title) in texts(root) && "R$ 350,75" in texts(root) }
        val form = activity.supportFragmentManager.fragments.last() as app.token.ui.FormPayingGasStationFragment
        // The amount is typed in cents: 5000 is shown as R$ 50,00 and the backend's balance drops
        // from 350.75 to 300.75.
        form.binding.tokenInput.setText("5000")
        clickText(root, activity.getString(R.string.form_paying_gas_station_submit))
        until { activity.getString(R.string.token_paying_gas_station_title) in texts(root) }
        assertEquals(300.75, account("52998224725")["balance"].asDouble(), 0.001)
        assertTrue("R$ 50,00" in texts(root))
        // The token is some six-digit text on the screen.
        assertTrue(texts(root).any { it.matches(Regex("\\d{6}")) })
        // The token screen is bright; leaving it gives the screen its own brightness back.
        assertEquals(1f, activity.window.attributes.screenBrightness, 0f)
        activity.onBackPressed()
        until { activity.getString(R.string.token_paying_gas_station_title) !in texts(root) }
        assertEquals(android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness, 0f)
    }

    @Test
    fun theAccountStatusChoosesTheScreen() {
        // This driver's seeded account waits for a password, so the create-password screen shows
        // and the open-account one does not.
        val waiting = openAccount("12345678909", "trato456")
        until { waiting.getString(R.string.create_password_title) in texts(waiting.window.decorView) }
        assertTrue(waiting.getString(R.string.open_account_title) !in texts(waiting.window.decorView))

        // An account in analysis shows the almost-there screen, whose button finishes the
        // activity.
        keep("52998224725").put("status", "IN_PROGRESS")
        val inAnalysis = openAccount("52998224725", "trato123")
        until { inAnalysis.getString(R.string.almost_there_title) in texts(inAnalysis.window.decorView) }
        clickText(inAnalysis.window.decorView, inAnalysis.getString(R.string.got_it))
        assertTrue(inAnalysis.isFinishing)
    }

    /**
     * Depth-first search for the first TextInputEditText; a subtree without one throws, which
     * runCatching swallows so the search goes on with the next child.
     */
    private fun findInput(root: android.view.View): TextInputEditText {
        if (root is TextInputEditText) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return findInput(root.getChildAt(i)) }
        }
        // Reached when neither this view nor any descendant is such an input.
        throw NoSuchElementException()
    }
}
