package br.com.dalderia.freight

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightDetailTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun partnerFreightDetailCallsAndPicksAWhatsAppContact() {
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Rondonópolis - MT") }
        clickText(root, "Lucas do Rio Verde - MT")
        settled(Unit) { AppRule.backend.requests.any { it.path.endsWith("freight-aggregator/v1/freights/fr-1004") } }
        settled(Unit) { texts(root).contains("Algodão em pluma") && !texts(root).contains("Paranaguá - PR") }

        // One phone contact: the dialler opens at once.
        clickText(root, "Ligar")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:065999991111", dial.dataString)

        // Two WhatsApp contacts: the sheet lists them, the pick opens its chat with the message.
        clickText(root, "WhatsApp")
        val sheet = activity.supportFragmentManager.fragments.last()
        val sheetRoot = sheet.requireView()
        assertTrue(texts(sheetRoot).containsAll(listOf("Cooperativa Norte", "Ana Souza")))
        clickText(sheetRoot, "Ana Souza")
        settled(Unit)
        val chat = shadowOf(activity).nextStartedActivity
        assertTrue(chat.dataString!!.startsWith("https://wa.me/+5565999992222?text=Olá, Ana Souza!"))
    }
}
