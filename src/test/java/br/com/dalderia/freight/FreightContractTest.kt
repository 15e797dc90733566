/*
 * Robolectric tests that take an approved driver through an own freight: detail, arrival day,
 * vehicle composition, payment card, confirmation. openPaymentCardStep edits the backend's driver
 * record, signs in, walks up to the card step and returns the activity. The tests part ways only
 * at that point. One confirms and checks the checkout request and the success screen, the other
 * asks where to get a card. At the composition step, thirty extra trailers are added to check that
 * recycled rows still show the right plates as the list scrolls.
 */
package br.com.dalderia.freight

import br.com.dalderia.AppRule
import br.com.dalderia.assertRowsFollowTheScroll
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.node.ArrayNode
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.presentation.freight.contract.warehouse.WarehouseLocationDialog
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import br.com.dalderia.freight.presentation.SyriRioSuccessActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightContractTest {
    @get:Rule
    val rule = AppRule()

    private val backend get() = AppRule.backend

    /** An approved driver (register and payment card) takes the first own freight up to the payment-card step (a taken day stays taken). */
    private fun openPaymentCardStep(arrivalDay: String): SyriRioActivity {
        // A driver whose register (with its payment card) was approved.
        val driver = backend.driverByCpf("52998224725") as ObjectNode
        // Set before signIn, so the app finds an approved register when it loads the driver.
        driver.putObject("freightRegister").put("status", "APPROVED")
        driver.put("paymentCard", "6037123412341234")
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Sorriso - MT") }
        clickText(root, "Sorriso - MT")
        // Clicking the row must fetch that offer's detail before the detail texts are checked.
        settled(Unit) { backend.requests.any { it.path.endsWith("freight-match/v1/offers/fr-1001") } }
        settled(Unit) { texts(root).contains("Agro Grãos Ltda") }
        assertTrue(texts(root).containsAll(listOf("Agro Grãos Ltda", "TSA - Terminal Santos", "Quero este frete")))
        clickText(root, "Quero este frete")
        settled(Unit) { texts(root).contains(arrivalDay) }
        // Both offered days must be listed on step one, whichever day the caller then picks.
        assertTrue(texts(root).containsAll(listOf("Etapa 01 de 04", "Domingo: 16/06/2024", "Segunda-feira: 17/06/2024")))
        clickText(root, arrivalDay)
        // More trailers than the screen holds, so the composition's rows are recycled.
        val trucks = driver["trucks"] as ArrayNode
        // Four-digit zero-padded plates: ZZZ0001 through ZZZ0030.
        val plates = (1..30).map { "ZZZ%04d".format(it) }
        // Added to the shared record just before "Continuar" requests the composition.
        plates.forEach { trucks.addObject().put("plateNumber", it).put("type", "TRUCK_TRAILER").put("plateType", "NATIONAL") }
        try {
            clickText(root, "Continuar")
            settled(Unit) { backend.requests.any { it.path.endsWith("truck-driver/v1/freight/composition") } }
            settled(Unit) { texts(root).contains("Placa DEF5678") }
        } finally { repeat(plates.size) { trucks.remove(trucks.size() - 1) } }
        assertTrue(texts(root).containsAll(listOf("Etapa 02 de 04", "Cavalo mecânico", "Placa ABC1234", "Placa GHI9012", "Confirmar")))
        // The composition list is the RecyclerView whose text includes the first existing plate.
        val composition = root.allViews().filterIsInstance<RecyclerView>().first { list -> texts(list).contains("Placa ABC1234") }
        // Expected order: the three existing plates, then the thirty added ones in number order.
        assertRowsFollowTheScroll(composition, (listOf("ABC1234", "DEF5678", "GHI9012") + plates).map { "Placa $it" })
        clickText(root, "Confirmar")
        settled(Unit) { texts(root).contains("Alterar cartão") }
        return activity
    }

    @Test
    fun approvedDriverTakesAFreightFromItsDetailThroughDateVehicleCardAndConfirm() {
        val activity = openPaymentCardStep("Domingo: 16/06/2024")
        val root = activity.window.decorView
        clickText(root, "Confirmar")
        settled(Unit) { texts(root).contains("Li e aceito os termos do frete") }
        assertTrue(texts(root).containsAll(listOf("Etapa 04 de 04", "16/06/2024 (domingo)", "Estadia: R$ 45,00")))
        root.findViewById<android.widget.CompoundButton>(br.com.dalderia.R.id.cb_terms).performClick()
        // The click goes to the first view under bt_confirm that has a click listener, which may
        // be a nested child.
        root.findViewById<android.view.View>(br.com.dalderia.R.id.bt_confirm).allViews().first { it.hasOnClickListeners() }.performClick()
        settled(Unit) { backend.requests.any { it.path.endsWith("offers/checkout") } }
        val checkout = backend.requests.last { it.path.endsWith("offers/checkout") }
        // The body is passed as the message, so a failure prints what was sent.
        assertTrue(checkout.body, checkout.body.contains("\"freightOffer\":\"fr-1001\"") && checkout.body.contains("\"demandSplitId\":\"sp-11\""))
        settled(Unit) { activity.isFinishing }
        val success = openNext<SyriRioSuccessActivity>(activity)
        assertTrue(texts(success.window.decorView).containsAll(listOf("Frete confirmado!", "Agora é só agendar sua viagem.")))
        clickText(success.window.decorView, "Certo")
        // "Certo" must hand over to the scheduling route.
        assertEquals("prd.navigate.main.scheduling", shadowOf(success).nextStartedActivity.action)
    }

    @Test
    fun driverWithoutACardSeesWhereToGetIt() {
        val activity = openPaymentCardStep("Segunda-feira: 17/06/2024")
        val root = activity.window.decorView
        clickText(root, "Não tenho cartão")
        // Waits until the dialog is added and its view created; requireView throws before then.
        settled(Unit) { activity.supportFragmentManager.fragments.any { it is WarehouseLocationDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.single { it is WarehouseLocationDialog }
        settled(Unit) { texts(dialog.requireView()).contains("Posto de atendimento Rondonópolis") }
        assertTrue(texts(dialog.requireView()).containsAll(listOf("Onde retirar seu cartão", "Rod. BR-364, km 10 - Rondonópolis/MT", "Seg a Sex, 8h às 18h")))
    }
}
