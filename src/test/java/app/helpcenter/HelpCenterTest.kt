/*
 * Walks from the digital account home, opened through its navigation action, past the account
 * password screen to the help center. It then checks that the center's call button starts a dial
 * intent. The seeded driver's digitalAccount node is copied first and written back in finally.
 * Later tests therefore see the seeded account whether this test passes or fails.
 */
package app.helpcenter

import android.content.Intent
import app.helpcenter.presentation.HelpCenterFragment
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.places.clickText
import br.com.dalderia.places.loginDriver
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.places.until
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theAccountHomesHelpRowOpensTheHelpCenterWhoseButtonDialsTheCentral() {
        val driver = AppRule.backend.driverByCpf("52998224725") as ObjectNode
        // deepCopy detaches the saved state from the live node the backend keeps serving.
        val seeded = (driver["digitalAccount"] as ObjectNode).deepCopy()
        try {
            loginDriver("52998224725", "trato123")
            val activity: DigitalAccountHomeActivity = open(Intent("prd.navigate.digitalaccount.home"))
            val root = activity.window.decorView
            // The home opens on its password step; until holds the test until the hint text is on
            // screen.
            until { activity.getString(R.string.account_login_hint) in texts(root) }
            // The first text input under the window is taken as the password field. 135791 is the
            // password the seeded account accepts.
            root.allInputs().first().setText("135791")
            clickText(root, activity.getString(R.string.account_login_submit))
            until { activity.getString(R.string.title_help_center) in texts(root) }

            clickText(root, activity.getString(R.string.title_help_center))
            // Waits for a resumed HelpCenterFragment, so its texts are looked for only once the
            // fragment is showing.
            until { activity.supportFragmentManager.fragments.any { it is HelpCenterFragment && it.isResumed } }
            until { "Ligar para a central" in texts(root) }
            br.com.dalderia.clickText(root, "Ligar para a central") // the text beside the button it names
            // peekNextStartedActivity does not consume the intent, so the wait leaves it for
            // nextStartedActivity below.
            until { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        } finally {
            driver.set<ObjectNode>("digitalAccount", seeded)
        }
    }

    /**
     * Collects every TextInputEditText under a view, depth first in child order. A view that is
     * neither an input nor a group gives an empty list.
     */
    private fun android.view.View.allInputs(): List<TextInputEditText> =
        if (this is TextInputEditText) listOf(this)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allInputs() } } ?: emptyList()
}
