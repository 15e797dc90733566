package br.com.dalderia.digitalaccount

import android.content.Intent
import android.view.View
import android.widget.EditText
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import br.com.dalderia.places.clickText
import br.com.dalderia.places.idle
import br.com.dalderia.places.loginDriver
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.places.until
import br.com.dalderia.places.viewWithText
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The interest form's steps, from the waitlist's important notes to the licence photo intro. */
@RunWith(RobolectricTestRunner::class)
class InterestFormTest {
    @get:Rule
    val rule = AppRule()

    private lateinit var activity: DigitalAccountActivity

    @After
    fun leaveQueue() {
        (AppRule.backend.driverByCpf("52998224725")!! as ObjectNode).remove("digitalAccountInterest")
    }

    /** The step shown on top of the stack. */
    private val top: View get() = activity.supportFragmentManager.fragments.last().requireView()

    private fun at(step: String) = until { activity.currentFragmentTag() == step }

    private fun type(id: Int, text: String) {
        top.findViewById<EditText>(id).setText(text)
        Thread.sleep(50)
        idle()
    }

    private fun next() = clickText(top, activity.getString(R.string.continue_text))

    private fun error(id: Int): String {
        var view = top.findViewById<View>(id)
        while (view !is TextInputLayout) view = view.parent as View
        return view.error?.toString().orEmpty()
    }

    private fun openForm() {
        loginDriver()
        activity = open(Intent("prd.navigate.digitalaccount"))
        val root = activity.window.decorView
        until { activity.getString(R.string.waitlist_intro_button) in texts(root) }
        clickText(root, activity.getString(R.string.waitlist_intro_button))
        until { activity.getString(R.string.waitlist_important_continue) in texts(root) }
        clickText(root, activity.getString(R.string.waitlist_important_continue))
        at("RalraBexFragment")
    }

    /** Picks an option of a list step and goes on. */
    private fun choose(label: String) {
        until { label in texts(top) }
        clickText(top, label)
        next()
    }

    @Test
    fun theFilledFormReachesTheLicencePhoto() {
        openForm()
        until { "Autônomo" in texts(top) }
        // The job step's continue shows only once a job is picked.
        assertNull(viewWithText(top, activity.getString(R.string.continue_text)))
        choose("Autônomo")
        at("AccountBirthdateFragment")
        type(R.id.et_birthdate, "15/03/1985")
        next()
        at("GenderFragment")
        choose("Mulher")
        at("MaritalStatusFragment")
        choose("Casado(a)")
        at("MotherNameFragment")
        type(R.id.et_mother_name, "Maria Aparecida da Silva")
        next()
        at("ZipCodeFragment")
        type(R.id.et_zip_code, "01310100")
        next()
        at("ZipCodeConfirmationFragment")
        assertTrue(texts(top).any { "Avenida Paulista" in it })
        clickText(top, activity.getString(R.string.da_zip_confirmation_continue))
        at("NumberComplementFragment")
        type(R.id.et_number, "1000")
        type(R.id.et_complement, "Apto 12")
        next()
        val viewModel = activity.viewModel
        assertEquals(0, viewModel.jobControl.selectedIndex)
        assertEquals(1, viewModel.genderControl.selectedIndex)
        assertEquals(1, viewModel.maritalStatusControl.selectedIndex)
        assertEquals("Bela Vista", viewModel.zipCodeControl.location?.neighborhood)
        assertEquals("1000", viewModel.numberComplementControl.currentState().numberFieldValue)
    }

    @Test
    fun eachFieldStepRefusesAnEmptyOrInvalidValueWithItsMessage() {
        openForm()
        choose("Autônomo")
        at("AccountBirthdateFragment")
        next()
        assertTrue(error(R.id.et_birthdate).isNotBlank())
        type(R.id.et_birthdate, "01/01/2020")
        next()
        val underage = error(R.id.et_birthdate)
        assertTrue(underage.isNotBlank())
        assertEquals("AccountBirthdateFragment", activity.currentFragmentTag())
        type(R.id.et_birthdate, "15/03/1985")
        next()
        at("GenderFragment")
        choose("Homem")
        at("MaritalStatusFragment")
        choose("Solteiro(a)")
        at("MotherNameFragment")
        next()
        assertTrue(error(R.id.et_mother_name).isNotBlank())
        type(R.id.et_mother_name, "Maria")
        next()
        assertTrue(error(R.id.et_mother_name).isNotBlank())
        assertEquals("MotherNameFragment", activity.currentFragmentTag())
        type(R.id.et_mother_name, "Maria Aparecida da Silva")
        next()
        at("ZipCodeFragment")
        type(R.id.et_zip_code, "0131")
        next()
        assertTrue(error(R.id.et_zip_code).isNotBlank())
        assertEquals("ZipCodeFragment", activity.currentFragmentTag())
        // A city-wide zip code has no street: the street step asks for it.
        type(R.id.et_zip_code, "78700000")
        next()
        at("ZipCodeConfirmationFragment")
        clickText(top, activity.getString(R.string.da_zip_confirmation_continue))
        at("StreetNeighborhoodFragment")
        next()
        assertTrue(error(R.id.et_street).isNotBlank())
        assertTrue(error(R.id.et_neighborhood).isNotBlank())
        type(R.id.et_street, "Rua das Flores")
        type(R.id.et_neighborhood, "Centro")
        next()
        at("NumberComplementFragment")
        next()
        assertTrue(error(R.id.et_number).isNotBlank())
        assertEquals("NumberComplementFragment", activity.currentFragmentTag())
    }
}
