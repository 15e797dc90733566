/*
 * Exercises the freight register overview under Robolectric. It covers a refused incomplete send,
 * the payment card step and its warehouse help, leaving with back, and the manual RG step. Some
 * tests save identity and vehicle forms in the Koin-provided FreightRegisterDataSource before the
 * route opens, so payment is the slot left. Dialog texts are always read from the last fragment in
 * the activity's fragment manager.
 */
package br.com.dalderia.freight

import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.settle
import br.com.dalderia.texts
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.repository.FreightRegisterDataSource
import br.com.dalderia.domain.model.freight.TruckTractorForm
import br.com.dalderia.domain.model.freight.UserDataForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightRegisterTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun registerRouteShowsTheOverviewAndRefusesAnIncompleteSend() {
        signIn()
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Complete seu cadastro para contratar fretes") }
        assertTrue(texts(root).containsAll(listOf("Cadastro para fretes", "Identidade", "Veículo", "Pagamento", "Enviar cadastro")))
        clickText(root, "Enviar cadastro")
        settle()
        assertTrue(dialogTexts(activity).contains("Complete todas as etapas antes de enviar o cadastro."))
    }

    /** The texts of the window the activity shows last (its top dialog). */
    private fun dialogTexts(activity: SyriRioRegisterActivity) =
        texts(activity.supportFragmentManager.fragments.last().requireView().rootView)

    /** Identity and vehicle done: the payment slot is open. */
    private fun openWithIdentityAndVehicleDone(): SyriRioRegisterActivity {
        signIn()
        val store = GlobalContext.get().koin.get<FreightRegisterDataSource>()
        // A default UserDataForm with only rg set, plus a default TruckTractorForm, is enough for
        // the overview to prompt for the payment card, as the next test waits for.
        store.saveUserDataForm(UserDataForm().apply { rg = "123456789" })
        store.saveTruckTractorForm(TruckTractorForm())
        return openRoute("prd.navigate.freight.register.contract")
    }

    @Test
    fun paymentCardNumberIsCheckedThenSavedAndTheRegisterIsSent() {
        val activity = openWithIdentityAndVehicleDone()
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Agora informe seu cartão de pagamento") }
        clickText(root, "Pagamento")
        settled(Unit) { texts(root).contains("Qual o número do seu cartão de frete?") }
        val input = root.findViewById<android.widget.EditText>(br.com.dalderia.R.id.et_payment)
        // Eight digits are refused. The 16-digit number is accepted and stored exactly as typed,
        // spaces included.
        input.setText("1234 5678")
        clickText(root, "Salvar")
        assertTrue(texts(root).contains("Número do cartão inválido"))
        input.setText("1234 5678 9012 3456")
        clickText(root, "Salvar")
        settled(Unit) { texts(root).contains("Tudo pronto! Envie seu cadastro") }
        assertEquals("1234 5678 9012 3456", GlobalContext.get().koin.get<FreightRegisterDataSource>().getUserDataForm()!!.paymentNumber)
        // After the pause the registration is handed to the send worker and the success dialog shows.
        repeat(40) { if (activity.supportFragmentManager.fragments.size < 2) { Thread.sleep(200); settled(Unit) } }
        assertTrue(dialogTexts(activity).contains("Cadastro enviado!"))
    }

    @Test
    fun whereToGetTheCardShowsTheWarehouse() {
        val activity = openWithIdentityAndVehicleDone()
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Pagamento") }
        clickText(root, "Pagamento")
        settled(Unit) { texts(root).contains("Onde retirar meu cartão?") }
        clickText(root, "Onde retirar meu cartão?")
        // The test first waits for the warehouse request to reach the backend, then for the dialog
        // to show the answer.
        settled(Unit) { AppRule.backend.requests.any { it.path.endsWith("freight-match/v1/pagbem/location") } }
        settled(Unit) { dialogTexts(activity).contains("Rod. BR-364, km 10 - Rondonópolis/MT") }
        assertTrue(dialogTexts(activity).contains("Rod. BR-364, km 10 - Rondonópolis/MT"))
    }

    @Test
    fun backOnTheOverviewAsksBeforeLeaving() {
        signIn()
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        settled(Unit) { texts(activity.window.decorView).contains("Identidade") }
        // On the overview, back raises a confirmation dialog instead of closing the screen.
        activity.onBackPressed()
        settle()
        assertTrue(dialogTexts(activity).contains("Deseja sair do cadastro?"))
        clickText(activity.supportFragmentManager.fragments.last().requireView().rootView, "Sair")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun identityStartsWithTheRgAndChecksIt() {
        // The manual way: the OCR choice's "fill manually" opens the RG.
        val activity = identityUntilTheOcrChoice()
        val root = activity.window.decorView
        clickText(root, "Preencher manualmente")
        settled(Unit) { texts(root).contains("Qual o número do seu RG?") }
        val input = root.findViewById<android.widget.EditText>(br.com.dalderia.R.id.et_rg)
        // Two digits fail the RG check.
        input.setText("12")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("RG inválido") }
        assertTrue(texts(root).contains("RG inválido"))
        input.setText("12.345.678-9")
        // The dotted text is refused as a whole, leaving the field empty rather than stripping
        // only the dots and the dash.
        assertEquals("", input.text.toString()) // only letters, digits and spaces are taken
        input.setText("123456789")
        clickText(root, "Continuar")
        assertTrue(!texts(root).contains("RG inválido"))
    }
}
