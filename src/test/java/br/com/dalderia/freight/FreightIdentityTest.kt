/*
 * Robolectric test of the identity steps in the freight register. It starts at the OCR choice and
 * fills each step by hand: RG, RG state, birth date, mother's name, licence number, licence dates,
 * licence state, licence code. Where a step validates, it first enters a bad value and checks the
 * error, then a valid one. After each step it checks the value held by the activity's view model
 * controls. At the end it reads the form from the Koin-provided FreightRegisterDataSource to prove
 * every field was stored. pick drives the shared state dropdown through its adapter;
 * allAutoCompletes finds the field inside the spinner layout.
 */
package br.com.dalderia.freight

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightIdentityTest {
    @get:Rule
    val rule = AppRule()

    /** Picks [text] in the dropdown as a tap on its entry does. */
    private fun pick(root: View, text: String) {
        // R.id.spinner is a container, and the first AutoCompleteTextView under it is the field
        // that gets driven.
        val field = root.findViewById<View>(R.id.spinner).let { spinner ->
            (spinner as android.view.ViewGroup).allAutoCompletes().first()
        }
        // The position of the first adapter entry equal to text. first throws if the entry is
        // missing, which fails the test.
        val index = (0 until field.adapter.count).first { field.adapter.getItem(it) == text }
        // The listener gets null for the parent and item views, and the position also serves as
        // the id.
        field.onItemClickListener.onItemClick(null, null, index, index.toLong())
        settled(Unit)
    }

    /**
     * Depth-first in child order, so pick's first() is the earliest field in layout order.
     */
    private fun android.view.ViewGroup.allAutoCompletes(): List<AutoCompleteTextView> =
        (0 until childCount).map { getChildAt(it) }.flatMap {
            when (it) {
                is AutoCompleteTextView -> listOf(it)
                is android.view.ViewGroup -> it.allAutoCompletes()
                else -> emptyList()
            }
        }

    @Test
    fun identityStepsGoFromTheRgToTheLicenceCodeAndStoreTheForm() {
        // The manual way: the OCR choice's "fill manually" opens the RG.
        val activity = identityUntilTheOcrChoice()
        val root = activity.window.decorView
        clickText(root, "Preencher manualmente")
        settled(Unit) { texts(root).contains("Qual o número do seu RG?") }
        root.findViewById<EditText>(R.id.et_rg).setText("123456789")
        clickText(root, "Continuar")

        // RG state: nothing picked asks for a state, a pick goes on.
        settled(Unit) { texts(root).contains("Qual o estado emissor do seu RG?") }
        // Continuing with no state picked must raise a dialog instead of moving on.
        clickText(root, "Continuar")
        val dialog = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(dialog.requireView().rootView).contains("Selecione o estado emissor do RG."))
        // dismissNow removes the dialog at once, so the pick that follows reaches the step.
        dialog.dismissNow()
        pick(root, "São Paulo - SP")
        clickText(root, "Continuar")
        assertEquals("São Paulo - SP", activity.viewModel.syriRioUserControl.userRgStateControl.selectedOption)

        // Birth date: under 18 is refused, an adult's date goes on.
        settled(Unit) { texts(root).contains("Qual a sua data de nascimento?") }
        val birthDate = root.findViewById<EditText>(R.id.et_birthdate)
        // A 2020 birth date is under 18 and must be refused.
        birthDate.setText("01/01/2020")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Você precisa ter 18 anos ou mais") }
        assertTrue(texts(root).contains("Você precisa ter 18 anos ou mais"))
        birthDate.setText("15/03/1980")
        clickText(root, "Continuar")
        assertTrue(!texts(root).contains("Você precisa ter 18 anos ou mais"))
        assertEquals("15/03/1980", activity.viewModel.syriRioUserControl.userBirthDateControl.currentState().fieldValue)

        // Mother's name: a single name is refused, a full name goes on.
        settled(Unit) { texts(root).contains("Qual o nome completo da sua mãe?") }
        val motherName = root.findViewById<EditText>(R.id.et_mother_name)
        motherName.setText("Maria")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Informe nome e sobrenome") }
        assertTrue(texts(root).contains("Informe nome e sobrenome"))
        motherName.setText("Maria da Silva")
        clickText(root, "Continuar")
        assertTrue(!texts(root).contains("Informe nome e sobrenome"))
        assertEquals("Maria da Silva", activity.viewModel.syriRioUserControl.userMotherNameControl.currentState().fieldValue)

        // Licence number: eleven digits.
        settled(Unit) { texts(root).contains("Qual o número da sua CNH?") }
        val license = root.findViewById<EditText>(R.id.et_license)
        // Three digits, short of the eleven required.
        license.setText("123")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("CNH inválida") }
        assertTrue(texts(root).contains("CNH inválida"))
        license.setText("12345678900")
        clickText(root, "Continuar")
        assertTrue(!texts(root).contains("CNH inválida"))
        assertEquals("12345678900", activity.viewModel.syriRioUserControl.userLicenseControl.currentState().fieldValue)

        // Licence dates: the server checks them.
        settled(Unit) { texts(root).contains("Quais as datas da sua CNH?") }
        root.findViewById<EditText>(R.id.et_cnh_validity).setText("10/10/2030")
        root.findViewById<EditText>(R.id.et_first_cnh_date).setText("05/05/2005")
        clickText(root, "Continuar")
        settled(Unit) { AppRule.backend.requests.any { it.path.endsWith("truck-driver/v1/freight/valid/cnh") } }
        val dates = AppRule.backend.requests.last { it.path.endsWith("truck-driver/v1/freight/valid/cnh") }
        // Dates typed as dd/MM/yyyy must be sent as ISO, e.g. 10/10/2030 as 2030-10-10.
        assertTrue(dates.body, dates.body.contains("2030-10-10") && dates.body.contains("2005-05-05"))
        val datesControl = activity.viewModel.syriRioUserControl.userDordeZaControl
        // The confirmed expiration is filled only after the server check, so the test waits until
        // it is not empty.
        settled(Unit) { datesControl.lastConfirmedExpirationDate.isNotEmpty() }
        assertEquals("10/10/2030", datesControl.lastConfirmedExpirationDate)

        // Licence state, from the same dropdown as the RG's.
        settled(Unit) { texts(root).contains("Qual o estado emissor da sua CNH?") }
        pick(root, "Minas Gerais - MG")
        clickText(root, "Continuar")
        // The licence state is read through getSelectedLicenseName, not selectedOption as for the
        // RG.
        assertEquals("Minas Gerais - MG", activity.viewModel.syriRioUserControl.userLicenseStateStateControl.getSelectedLicenseName())

        // Licence code: its help, then the code ends the identity and stores what was typed.
        settled(Unit) { texts(root).contains("Qual o número de registro da sua CNH?") }
        clickText(root, "Onde encontro?")
        val help = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(help.requireView()).contains("Onde fica o número de registro"))
        // The help must be closed before the code field is typed into.
        clickText(help.requireView(), "Entendi")
        settled(Unit)
        root.findViewById<EditText>(R.id.et_license_code).setText("98765432100")
        clickText(root, "Continuar")
        settled(Unit)
        // !! fails the test if no form was stored.
        val form = org.koin.core.context.GlobalContext.get().koin.get<app.repository.FreightRegisterDataSource>().getUserDataForm()!!
        // Expected values follow the field order below, with dates still in the typed dd/MM/yyyy
        // form.
        assertEquals(listOf("São Paulo - SP", "15/03/1980", "Maria da Silva", "12345678900", "10/10/2030", "Minas Gerais - MG", "98765432100"),
            listOf(form.rgState, form.birthDate, form.motherName, form.license, form.licenseDueDate, form.licenseState, form.licenseCode))
        // Back on the overview, which goes on to the vehicle.
        settled(Unit) { texts(root).contains("Agora cadastre seu veículo") }
        // The screen's texts are passed as the message, so a failure shows what was on screen.
        assertTrue(texts(root).toString(), texts(root).contains("Agora cadastre seu veículo"))
    }
}
