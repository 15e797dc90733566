/*
 * Walks the digital account interest form screen by screen through the activity's fragment stack,
 * telling steps apart by fragment tag and finding fields by id in the top fragment's view.
 * openForm logs in, passes the waitlist intro and important notes and lands on the job step;
 * fillForm goes on with valid values up to the licence photo intro. One test takes the photo
 * through the capture activity, with the camera.stub.image property pointing at a generated JPEG,
 * and checks the JSON the form posts. Another makes the camera fail, and the last feeds each field
 * step empty and invalid values. leaveQueue removes the interest the backend recorded.
 */
package br.com.dalderia.digitalaccount

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import br.com.dalderia.digitalaccount.presentation.interest.alvario.DigitalAccountInterestSuccessActivity
import br.com.dalderia.places.clickText
import br.com.dalderia.places.dialogRoot
import br.com.dalderia.places.idle
import br.com.dalderia.places.loginDriver
import br.com.dalderia.places.next
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.places.until
import br.com.dalderia.places.viewWithText
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The interest form: its steps from the waitlist's important notes, the licence photo and the send. */
@RunWith(RobolectricTestRunner::class)
class InterestFormTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Set by openForm; the helpers below read it, so openForm runs before any of them.
     */
    private lateinit var activity: DigitalAccountActivity

    /**
     * Removes the interest a sent form left on the shared backend driver; after a test that sent
     * none this removes nothing.
     */
    @After
    fun leaveQueue() {
        (AppRule.backend.driverByCpf("52998224725")!! as ObjectNode).remove("digitalAccountInterest")
    }

    /** The step shown on top of the stack. */
    private val top: View get() = activity.supportFragmentManager.fragments.last().requireView()

    /**
     * Waits until the activity reports the given fragment tag as current.
     */
    private fun at(step: String) = until { activity.currentFragmentTag() == step }

    private fun type(id: Int, text: String) {
        top.findViewById<EditText>(id).setText(text)
        // The short sleep and idle give work started by the text change a chance to run before the
        // next action.
        Thread.sleep(50)
        idle()
    }

    /**
     * Clicks the continue button of the top step only, so a button on a step beneath is not hit.
     */
    private fun next() = clickText(top, activity.getString(R.string.continue_text))

    private fun error(id: Int): String {
        var view = top.findViewById<View>(id)
        // Climbs from the field to its enclosing TextInputLayout, where the error text lives; an
        // empty string means no error, and a field outside any such layout ends in a failed cast
        // at the root.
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
        // List options may arrive after the step opens, so the label is waited for first.
        until { label in texts(top) }
        clickText(top, label)
        next()
    }

    /** Fills every step with valid values, up to the licence photo intro. */
    private fun fillForm() {
        openForm()
        until { "Autônomo" in texts(top) }
        // The job step's continue shows only once a job is picked.
        assertNull(viewWithText(top, activity.getString(R.string.continue_text)))
        choose("Autônomo")
        at("AccountBirthdateFragment")
        // Typed as day/month/year; the send test expects it posted as 1985-03-15.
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
        // A zip code whose lookup has a street, so the street step is skipped, unlike 78700000 in
        // the field test.
        type(R.id.et_zip_code, "01310100")
        next()
        at("ZipCodeConfirmationFragment")
        assertTrue(texts(top).any { "Avenida Paulista" in it })
        clickText(top, activity.getString(R.string.da_zip_confirmation_continue))
        at("NumberComplementFragment")
        type(R.id.et_number, "1000")
        type(R.id.et_complement, "Apto 12")
        next()
        at("AlvaRioIntroFragment")
    }

    /**
     * Writes a 64 by 48 solid-colour JPEG to a temp file for use as the captured image.
     */
    private fun picture(): File = File.createTempFile("licence", ".jpg").also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun theLicencePhotoIsSentWithTheFormAndTheSuccessScreenFollows() {
        System.setProperty("camera.stub.image", picture().path)
        // Granted up front so the capture opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        fillForm()
        clickText(top, activity.getString(R.string.da_doc_pic_button))
        // Takes the capture activity that the intro's button started.
        val capture = next<AlvaRioCaptureActivity>(activity)
        // The capture button is pressed only once a camera session exists.
        until { capture.cameraSession != null }
        idle()
        clickText(capture.window.decorView, capture.getString(R.string.da_capture_button))
        until { capture.isFinishing }
        at("AlvaRioResultFragment")
        // The captured photo is stored in the form's view model and is not empty.
        assertTrue(activity.viewModel.pictureFile!!.length() > 0)
        until { top.findViewById<ImageView>(R.id.img_result).drawable != null }
        // "Tirar outra foto" opens the capture again.
        clickText(top, activity.getString(R.string.da_doc_result_retake))
        // Only the started intent is checked; that retake capture is not driven further.
        assertEquals(AlvaRioCaptureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        clickText(top, activity.getString(R.string.da_doc_result_confirm))
        val success = next<DigitalAccountInterestSuccessActivity>(activity)
        // The send is asynchronous, so the POST is waited for before its body is read.
        until { AppRule.backend.requests.any { it.method == "POST" && it.path.endsWith("digital-account/v1/interest") } }
        val sent = ObjectMapper().readTree(AppRule.backend.requests.last { it.path.endsWith("digital-account/v1/interest") }.body)
        // Option labels map to enum values: Autônomo to AUTONOMOUS, Mulher to WOMAN and Casado(a)
        // to MARRIED.
        assertEquals("AUTONOMOUS", sent["workingModel"].asText())
        assertEquals("1985-03-15", sent["birthdate"].asText())
        assertEquals("WOMAN", sent["gender"].asText())
        assertEquals("MARRIED", sent["maritalStatus"].asText())
        assertEquals("Maria Aparecida da Silva", sent["motherName"].asText())
        assertEquals("Avenida Paulista", sent["address"]["street"].asText())
        assertEquals("1000", sent["address"]["number"].asText())
        assertEquals("Apto 12", sent["address"]["complement"].asText())
        // The zip code goes out unmasked, as typed.
        assertEquals("01310100", sent["address"]["zipCode"].asText())
        // The photo goes as a JPEG data URI, and the check only requires more than 100 characters
        // after that prefix.
        assertTrue(sent["file"].asText().length > "data:image/jpeg;base64,".length + 100)

        val successRoot = success.window.decorView
        assertTrue(success.getString(R.string.doc_success_title) in texts(successRoot))
        clickText(successRoot, success.getString(R.string.got_it))
        assertTrue(success.isFinishing)
    }

    @Test
    fun aCameraThatFailsToOpenShowsItsErrorAndTheCaptureScreenCloses() {
        // With no stub image set, the camera fails to open and the error dialog shows.
        System.clearProperty("camera.stub.image")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The capture screen opens on its own, with the EXTRA_FILE_NAME extra set.
        val intent = Intent(RuntimeEnvironment.getApplication(), AlvaRioCaptureActivity::class.java).putExtra("EXTRA_FILE_NAME", "DOCUMENT")
        val capture = open<AlvaRioCaptureActivity>(intent)
        until { capture.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertTrue(capture.getString(R.string.camera_unexpected_error) in texts(dialogRoot(capture)))
        // Its close icon leaves the screen.
        capture.binding.flashButton.performClick()
        idle()
        assertTrue(capture.isFinishing)
    }

    @Test
    fun eachFieldStepRefusesAnEmptyOrInvalidValueWithItsMessage() {
        openForm()
        choose("Autônomo")
        at("AccountBirthdateFragment")
        // Continue on an empty date shows an error and keeps the step.
        next()
        assertTrue(error(R.id.et_birthdate).isNotBlank())
        // A recent date is refused as well, with its own message, and the step stays.
        type(R.id.et_birthdate, "01/01/2020")
        next()
        val underage = error(R.id.et_birthdate)
        assertTrue(underage.isNotBlank())
        assertEquals("AccountBirthdateFragment", activity.currentFragmentTag())
        type(R.id.et_birthdate, "15/03/1985")
        next()
        at("GenderFragment")
        // Gender's continue is disabled until a gender is picked.
        until { "Homem" in texts(top) }
        assertFalse(viewWithText(top, activity.getString(R.string.continue_text))!!.isEnabled)
        choose("Homem")
        at("MaritalStatusFragment")
        choose("Solteiro(a)")
        at("MotherNameFragment")
        next()
        assertTrue(error(R.id.et_mother_name).isNotBlank())
        // A single given name is refused too.
        type(R.id.et_mother_name, "Maria")
        next()
        assertTrue(error(R.id.et_mother_name).isNotBlank())
        assertEquals("MotherNameFragment", activity.currentFragmentTag())
        type(R.id.et_mother_name, "Maria Aparecida da Silva")
        next()
        at("ZipCodeFragment")
        // Four digits are too few for a zip code.
        type(R.id.et_zip_code, "0131")
        next()
        assertTrue(error(R.id.et_zip_code).isNotBlank())
        assertEquals("ZipCodeFragment", activity.currentFragmentTag())
        // A zip code the lookup doesn't know gives an error dialog and keeps the step.
        type(R.id.et_zip_code, "99999999")
        next()
        until { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        // The last non-dialog fragment is still the zip step.
        assertEquals("ZipCodeFragment", activity.supportFragmentManager.fragments.last { it !is DialogFragment }.tag)
        // Dialogs are dismissed by hand before a new zip code is typed.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        idle()
        // A city-wide zip code has no street: the street step asks for it.
        type(R.id.et_zip_code, "78700000")
        next()
        at("ZipCodeConfirmationFragment")
        clickText(top, activity.getString(R.string.da_zip_confirmation_continue))
        at("StreetNeighborhoodFragment")
        next()
        // Street and neighborhood are both required.
        assertTrue(error(R.id.et_street).isNotBlank())
        assertTrue(error(R.id.et_neighborhood).isNotBlank())
        type(R.id.et_street, "Rua das Flores")
        type(R.id.et_neighborhood, "Centro")
        next()
        at("NumberComplementFragment")
        next()
        // The number is required, and the step stays while it is empty.
        assertTrue(error(R.id.et_number).isNotBlank())
        assertEquals("NumberComplementFragment", activity.currentFragmentTag())
    }
}
