/*
 * Robolectric tests for how a freight's detail lets the driver reach its contacts. A freight with
 * phone and WhatsApp contacts opens the dialler for its single phone contact. It also opens a
 * sheet of WhatsApp contacts, where a pick opens a chat link. A partner carrier's freight offers
 * only a redirect to the partner's page, through a confirmation activity. Started intents are read
 * through Robolectric shadows. The first test pads the backend's contact list to check recycled
 * rows and removes the padding in finally.
 */
package br.com.dalderia.freight

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.assertRowsFollowTheScroll
import com.fasterxml.jackson.databind.node.ArrayNode
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.externalfreight.ExternalLinkRedirectActivity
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
        // More WhatsApp contacts than the sheet holds, so its rows are recycled.
        val contacts = AppRule.backend.list("freights").first { it["id"].asText() == "fr-1004" }["contacts"] as ArrayNode
        val added = (1..30).map { "Contato %02d".format(it) }
        // Each number is the fixed prefix plus the contact's two-digit suffix. For example,
        // "Contato 07" gets a number ending in 07. Each contact is typed WHATSAPP only.
        added.forEach { contacts.addObject().put("name", it).put("number", "659999930" + it.takeLast(2)).putArray("type").add("WHATSAPP") }
        // The expected sheet order is the two existing contacts, then the thirty added ones.
        // finally drops the last thirty entries, so other tests see the original list.
        try { detailCallsAndPicksAWhatsAppContact(listOf("Cooperativa Norte", "Ana Souza") + added) } finally { repeat(added.size) { contacts.remove(contacts.size() - 1) } }
    }

    private fun detailCallsAndPicksAWhatsAppContact(whatsAppContacts: List<String>) {
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Rondonópolis - MT") }
        clickText(root, "Lucas do Rio Verde - MT")
        settled(Unit) { AppRule.backend.requests.any { it.path.endsWith("freight-aggregator/v1/freights/fr-1004") } }
        // The missing list text shows the screen has moved from the list to the detail.
        settled(Unit) { texts(root).contains("Algodão em pluma") && !texts(root).contains("Paranaguá - PR") }

        // One phone contact: the dialler opens at once.
        clickText(root, "Ligar")
        // nextStartedActivity takes the intent off the queue, so the later check sees only the
        // chat intent.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:065999991111", dial.dataString)

        // The WhatsApp contacts: the sheet lists them, the pick opens its chat with the message.
        clickText(root, "WhatsApp")
        // The sheet is taken to be the last fragment added.
        val sheet = activity.supportFragmentManager.fragments.last()
        val sheetRoot = sheet.requireView()
        assertRowsFollowTheScroll(sheetRoot.findViewById(br.com.dalderia.R.id.rv_contacts), whatsAppContacts)
        assertTrue(texts(sheetRoot).containsAll(listOf("Cooperativa Norte", "Ana Souza")))
        clickText(sheetRoot, "Ana Souza")
        settled(Unit)
        val chat = shadowOf(activity).nextStartedActivity
        // Only the prefix is checked: number, then the greeting with the picked name.
        assertTrue(chat.dataString!!.startsWith("https://wa.me/+5565999992222?text=Olá, Ana Souza!"))
    }

    @Test
    fun partnerCarrierFreightSendsTheDriverOnToThePartnersLink() {
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Paranaguá - PR") }
        clickText(root, "Rio Verde - GO")
        settled(Unit) { texts(root).contains("Milho") && texts(root).contains("Ver no parceiro") }

        // A partner's freight offers no call or WhatsApp, only the partner's page.
        clickText(root, "Ver no parceiro")
        val redirect = openNext<ExternalLinkRedirectActivity>(activity)
        val redirectRoot = redirect.window.decorView
        // The redirect screen names the partner before the driver leaves the app.
        assertTrue(texts(redirectRoot).containsAll(listOf("Cargas Cerrado", "Você vai continuar no site de Cargas Cerrado.")))
        clickText(redirectRoot, redirect.getString(br.com.dalderia.R.string.continue_text))
        settled(Unit)
        val link = shadowOf(redirect).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The partner link opens with ACTION_VIEW on that freight's page.
        assertEquals("https://cargascerrado.example/fretes/fr-1002", link.dataString)
    }
}
