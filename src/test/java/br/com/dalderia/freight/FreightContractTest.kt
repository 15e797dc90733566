package br.com.dalderia.freight

import br.com.dalderia.AppRule
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertTrue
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

    @Test
    fun approvedDriverTakesAFreightFromItsDetailThroughDateVehicleCardAndConfirm() {
        // A driver whose register (with its payment card) was approved.
        val driver = backend.driverByCpf("52998224725") as ObjectNode
        driver.putObject("freightRegister").put("status", "APPROVED")
        driver.put("paymentCard", "6037123412341234")
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Sorriso - MT") }
        clickText(root, "Sorriso - MT")
        settled(Unit) { backend.requests.any { it.path.endsWith("freight-match/v1/offers/fr-1001") } }
        settled(Unit) { texts(root).contains("Agro Grãos Ltda") }
        assertTrue(texts(root).containsAll(listOf("Agro Grãos Ltda", "TSA - Terminal Santos", "Quero este frete")))
        clickText(root, "Quero este frete")
        settled(Unit) { texts(root).contains("Segunda-feira: 17/06/2024") }
        assertTrue(texts(root).containsAll(listOf("Etapa 01 de 04", "Domingo: 16/06/2024")))
        clickText(root, "Segunda-feira: 17/06/2024")
        clickText(root, "Continuar")
        settled(Unit) { backend.requests.any { it.path.endsWith("truck-driver/v1/freight/composition") } }
        settled(Unit) { texts(root).contains("Placa DEF5678") }
        assertTrue(texts(root).containsAll(listOf("Etapa 02 de 04", "Cavalo mecânico", "Placa ABC1234", "Placa GHI9012", "Confirmar")))
        clickText(root, "Confirmar")
        settled(Unit) { texts(root).contains("Alterar cartão") }
        clickText(root, "Confirmar")
        settled(Unit) { texts(root).contains("Li e aceito os termos do frete") }
        assertTrue(texts(root).containsAll(listOf("Etapa 04 de 04", "17/06/2024 (segunda-feira)", "Estadia: R$ 45,00")))
        root.findViewById<android.widget.CompoundButton>(br.com.dalderia.R.id.cb_terms).performClick()
        root.findViewById<android.view.View>(br.com.dalderia.R.id.bt_confirm).allViews().first { it.hasOnClickListeners() }.performClick()
        settled(Unit) { backend.requests.any { it.path.endsWith("offers/checkout") } }
        val checkout = backend.requests.last { it.path.endsWith("offers/checkout") }
        assertTrue(checkout.body, checkout.body.contains("\"freightOffer\":\"fr-1001\"") && checkout.body.contains("\"demandSplitId\":\"sp-12\""))
    }
}
