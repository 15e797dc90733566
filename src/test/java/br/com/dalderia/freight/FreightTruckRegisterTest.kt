package br.com.dalderia.freight

import android.widget.EditText
import app.repository.FreightRegisterDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The register's vehicle steps (J13 tractor, J14 trailers), from the register route with the identity done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightTruckRegisterTest {
    @get:Rule
    val rule = AppRule()

    private fun openVehicleStep(): SyriRioRegisterActivity {
        signIn()
        GlobalContext.get().koin.get<FreightRegisterDataSource>().saveUserDataForm(UserDataForm().apply { rg = "123456789" })
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Veículo") }
        clickText(root, "Veículo")
        settled(Unit) { texts(root).contains("Qual a placa do cavalo mecânico?") }
        return activity
    }

    @Test
    fun tractorPlateIsCheckedThenKept() {
        val activity = openVehicleStep()
        val root = activity.window.decorView
        val input = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        input.setText("AB")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Placa inválida") }
        assertTrue(texts(root).contains("Placa inválida"))
        input.setText("ABC1D23")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("O documento da ANTT do veículo está em nome de:") }
        assertEquals("ABC1D23", activity.viewModel.truckRegisterControl.truckTractorPlateControl.plate.filter { it.isLetterOrDigit() })
        // The ANTT document's owner: nothing chosen asks for a choice, CPF is kept.
        clickText(root, "Continuar")
        settled(Unit)
        assertTrue(texts(activity.supportFragmentManager.fragments.last().requireView().rootView).contains("Preencha este campo"))
        activity.supportFragmentManager.fragments.last().let { (it as androidx.fragment.app.DialogFragment).dismiss() }
        settled(Unit)
        clickText(root, "CPF")
        clickText(root, "Continuar")
        settled(Unit)
        assertEquals(OptionDocRegistrated.CPF, activity.viewModel.truckRegisterControl.registeredDocOption)
        // The owner's CPF: a wrong check digit is refused, a right one goes into the tractor's form.
        settled(Unit) { texts(root).contains("Qual o CPF do titular do documento da ANTT?") }
        val cpf = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        cpf.setText("529.982.247-26")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("CPF inválido") }
        assertTrue(texts(root).contains("CPF inválido"))
        cpf.setText("529.982.247-25")
        clickText(root, "Continuar")
        settled(Unit)
        assertTrue(!texts(root).contains("CPF inválido"))
        assertEquals("52998224725", activity.viewModel.truckRegisterControl.getTruckTractorForm().unmasked().anttCpf)
        // The owner's name: an empty one is refused, a full one goes into the form.
        settled(Unit) { texts(root).contains("Qual o nome do titular do documento da ANTT?") }
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Informe o nome") }
        assertTrue(texts(root).contains("Informe o nome"))
        root.allViews().filterIsInstance<EditText>().single { it.isShown }.setText("Maria da Silva")
        clickText(root, "Continuar")
        settled(Unit)
        assertEquals("Maria da Silva", activity.viewModel.truckRegisterControl.getTruckTractorForm().anttName)
        // The CRLV's owner: CNPJ is kept.
        settled(Unit) { texts(root).contains("O CRLV do cavalo mecânico está em nome de:") }
        clickText(root, "CNPJ")
        clickText(root, "Continuar")
        settled(Unit)
        assertEquals(OptionDocRegistrated.CNPJ, activity.viewModel.truckRegisterControl.pendingDocOption)
    }
}
