/*
 * Checks the generic server-driven screen: that the page route resolves to it in the manifest,
 * that a page and the page it links to load and run their actions, and that a page the backend
 * cannot serve shows an error with retry. The loan test follows a page chain by hand. The click's
 * started intent carries the next page's RequestData under FIRST_SCREEN_REQUEST_KEY, and that same
 * intent builds the next activity.
 */
package br.com.dalderia.presentation.beagle

import android.view.View
import br.com.dalderia.AppRule
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.view.BeagleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generic server-driven screen (BeagleServerDrivenActivity) and its pages. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenScreenTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun loanPageOpensFromItsRouteAndLeadsToItsWalkthrough() {
        signIn()
        val intent = pageIntent("/v1/loan")
        // Resolving the implicit intent through the package manager checks the manifest entry, not
        // just that the class can be built.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(BeagleServerDrivenActivity::class.java.name, resolved.activityInfo.name)
        val loan = Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, intent).setup().get()
        settle { viewWithText(loan.window.decorView, "Como funciona") != null }
        // 2000 plus 1500 a registered truck: the seeded driver has three.
        assertTrue(texts(loan.window.decorView).contains("João, você tem até R$ 6500,00 disponíveis"))

        clickText(loan.window.decorView, "Como funciona")
        val next = shadowOf(loan).nextStartedActivity
        assertEquals("prd.navigate.beagle", next.action)
        // The next page's path is read back from the RequestData extra that the started intent
        // carries.
        assertEquals("/v1/loan/walkthrough", next.getParcelableExtra<RequestData>(BeagleActivity.FIRST_SCREEN_REQUEST_KEY)!!.url)
        val walkthrough = Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, next).setup().get()
        settle { viewWithText(walkthrough.window.decorView, "Entendi") != null }
        assertTrue(texts(walkthrough.window.decorView).contains("O dinheiro cai na sua conta digital."))
        clickText(walkthrough.window.decorView, "Entendi")
        // The walkthrough's "Entendi" button closes its own screen.
        assertTrue(walkthrough.isFinishing)
    }

    @Test
    fun pageTheServerCannotGiveShowsTheErrorWithRetry() {
        signIn()
        val activity = Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, pageIntent("/pages/campaign")).setup().get()
        settle { viewWithText(activity.window.decorView, "Page not found") != null }
        val retry = viewWithText(activity.window.decorView, "Tentar novamente")!!
        // While the page fails, the error shows and the server-driven container is GONE.
        assertEquals(View.GONE, activity.findViewById<View>(br.com.dalderia.R.id.server_driven_container).visibility)

        // Storing the page only after the failure makes the retry's second request succeed. The
        // container must turn visible again once the page draws.
        AppRule.backend.state.with("pages").set<com.fasterxml.jackson.databind.JsonNode>(
            "campaign", AppRule.backend.mapper.readTree("""{"_type": "TextWidget", "text": "Campanha de inverno"}""")
        )
        retry.performClick()
        settle { viewWithText(activity.window.decorView, "Campanha de inverno") != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(br.com.dalderia.R.id.server_driven_container).visibility)
    }
}
