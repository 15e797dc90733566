package br.com.dalderia.freight

import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.settle
import br.com.dalderia.texts
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.junit.Assert.assertTrue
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
        assertTrue(texts(activity.supportFragmentManager.fragments.last().requireView().rootView)
            .contains("Complete todas as etapas antes de enviar o cadastro."))
    }
}
