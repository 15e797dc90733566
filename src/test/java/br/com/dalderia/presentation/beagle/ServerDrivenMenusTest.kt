/*
 * Opens the menu page and the services page from the backend in the generic server-driven screen
 * after signing in, then checks their texts and the intents their rows start. Pages arrive off the
 * main thread, so each test settles until a known row shows before reading or clicking. The unread
 * count comes from the app's global context, written through GlobalContextWriter and drawn after a
 * settle.
 */
package br.com.dalderia.presentation.beagle

import android.content.Intent
import app.globalcontext.GlobalContextKey
import app.globalcontext.GlobalContextWriter
import br.com.dalderia.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu tab's and the services sheet's pages, shown by the generic screen (their hosts are not in the build). */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenMenusTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun menuShowsTheDriverAndUnreadCountAndOpensScreensByRoute() {
        signIn()
        // setup() runs create, start and resume with pageIntent, whose extras carry the page path
        // as the screen's first request.
        val menu = Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, pageIntent("/v2/menu")).setup().get()
        settle { viewWithText(menu.window.decorView, "Meus caminhões") != null }
        assertTrue(texts(menu.window.decorView).contains("João da Silva"))

        // The count is written after the page is drawn; the menu's bind redraws it, and the test
        // expects "3" among the texts after the settle.
        GlobalContext.get().koin.get<GlobalContextWriter>().write(GlobalContextKey.NOTIFICATION_COUNT, "3")
        settle()
        assertTrue(texts(menu.window.decorView).contains("3"))

        clickText(menu.window.decorView, "Meus caminhões")
        assertEquals("prd.navigate.truck.list", shadowOf(menu).nextStartedActivity.action)
    }

    @Test
    fun servicesRowsRunTheirActions() {
        signIn()
        val services = Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, pageIntent("/v2/services/menu")).setup().get()
        settle { viewWithText(services.window.decorView, "Ligar para a central") != null }
        assertTrue(texts(services.window.decorView).contains("Serviços para você, João"))

        clickText(services.window.decorView, "Ligar para a central")
        val dial = shadowOf(services).nextStartedActivity
        // The call row starts a dial intent with a tel: URI, so the number is only shown in the
        // dialer, not called.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:008000000000", dial.dataString)

        clickText(services.window.decorView, "Ajuda pelo WhatsApp")
        assertEquals("https://wa.me/5511999990000", shadowOf(services).nextStartedActivity.dataString)

        clickText(services.window.decorView, "Empréstimo")
        // The loan row leads to another server-driven page through the generic screen's own route.
        assertEquals("prd.navigate.beagle", shadowOf(services).nextStartedActivity.action)
    }
}
