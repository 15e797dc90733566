/*
 * On a first launch the app opens the walkthrough. Its pager starts at page 0 and advances by
 * itself, and the register action starts `RegisterActivity` marked as not coming from login. The
 * pager is read through the activity's binding. The started activity is read from the intent
 * Robolectric recorded, not from a launched screen.
 */
package br.com.dalderia.presentation.walkthrough

import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.awaitMain
import br.com.dalderia.clickOn
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkthroughTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun pagesAdvanceByThemselvesAndRegisterOpensTheSignUp() {
        // The cast fails the test if a first launch does not open the walkthrough.
        val walkthrough = launchApp() as WalkthroughActivity
        val pager = walkthrough.binding.viewPager
        assertEquals(0, pager.currentItem)
        // `awaitMain` keeps running the main thread until the pager reaches page 1, so the
        // automatic advance is observed rather than triggered.
        awaitMain { pager.currentItem == 1 } // every 5 s
        assertEquals(1, pager.currentItem)

        clickOn(walkthrough, walkthrough.getString(R.string.walkthrough_register))
        // Robolectric records the intent instead of starting the activity, so its component and
        // extras can be read.
        val intent = shadowOf(walkthrough).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        // The default of `true` means the check passes only if the extra was put explicitly as
        // `false`.
        assertFalse(intent.getBooleanExtra("EXTRA_FROM_LOGIN", true))
    }
}
