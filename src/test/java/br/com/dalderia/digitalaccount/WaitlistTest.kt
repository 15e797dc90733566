/*
 * Robolectric tests that sign a driver in, open the digital-account waitlist through its intent
 * action and check which screen it shows. The screen depends on whether the backend's driver
 * record holds a digitalAccountInterest entry. Tests change server state by editing that Jackson
 * node directly. The @After hook removes the entry so a queued state does not carry into the next
 * test.
 */
package br.com.dalderia.digitalaccount

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import br.com.dalderia.places.clickText
import br.com.dalderia.places.loginDriver
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.places.until
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaitlistTest {
    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so the record is looked up again on each use. The !! fails the test at once if no
     * driver has that CPF.
     */
    private val driver get() = AppRule.backend.driverByCpf("52998224725")!! as ObjectNode

    @After
    fun leaveQueue() {
        driver.remove("digitalAccountInterest")
    }

    private fun openWaitlist(): DigitalAccountActivity {
        loginDriver()
        return open(Intent("prd.navigate.digitalaccount"))
    }

    @Test
    fun introShowsTheOfferThenTheImportantNotes() {
        val activity = openWaitlist()
        val root = activity.window.decorView
        until { activity.getString(R.string.waitlist_intro_button) in texts(root) }
        // The intro must come after a call to the queue endpoint. Only the end of the path is
        // matched.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("digital-account/v1/interest/queue") })
        clickText(root, activity.getString(R.string.waitlist_intro_button))
        until { activity.getString(R.string.waitlist_important_continue) in texts(root) }
    }

    @Test
    fun aDriverAlreadyQueuedSeesTheQueueStatus() {
        // Added before the activity opens, so the screen finds a driver who is already queued.
        driver.putObject("digitalAccountInterest").put("workingModel", "AUTONOMOUS")
        val activity = openWaitlist()
        val root = activity.window.decorView
        until { activity.getString(R.string.waitlist_in_list_title) in texts(root) }
        clickText(root, activity.getString(R.string.got_it))
        // Acknowledging the queue status must close the screen.
        assertTrue(activity.isFinishing)
    }
}
