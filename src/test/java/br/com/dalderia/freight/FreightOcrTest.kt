/*
 * Walks the freight register's identity slot under Robolectric. Gender, PIS and licence category
 * are answered on screen, then both sides of the licence are photographed and sent for OCR. Before
 * any camera screen opens, photographBothSides points the camera.stub.image system property at a
 * generated JPEG. A lined card leads to the review form and the stored user form. A blank card
 * leads to the offer to fill the data in by hand.
 */
package br.com.dalderia.freight

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.EditText
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightOcrTest {
    @get:Rule
    val rule = AppRule()

    /** A card-like picture: a light card with dark lines of "text" on it; [blank] leaves the lines out. */
    private fun cardPicture(blank: Boolean = false): File = File.createTempFile("cnh", ".jpg").also { file ->
        val bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(225, 235, 215)) }
        // This draws five dark bands, each 8 px tall and 266 px wide, starting at y = 40, 68, 96,
        // 124 and 152. The last band ends at row 159, inside the 200 px height.
        if (!blank) for (y in 40 until 180 step 28) for (dy in 0 until 8) for (x in 24 until 290) bitmap.setPixel(x, y + dy, Color.rgb(30, 30, 60))
        // The bitmap is written as a quality-90 JPEG, and use closes the stream once it is
        // written.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Takes the photo on the camera screen that [register] opened last; the screen closes and hands it back. */
    private fun takePhoto(register: SyriRioRegisterActivity) {
        val camera = openNext<OcrTakePhotoActivity>(register)
        // settled gives up silently after 60 rounds of 25 ms. A camera that never sets
        // cameraController therefore surfaces later, at the isFinishing assertion.
        settled(Unit) { camera.cameraController != null }
        camera.binding.captureButton.performClick()
        settled(Unit) { camera.isFinishing }
        assertTrue(camera.isFinishing)
        // With no condition, settled always runs all 60 rounds (about 1.5 s of sleeps), which
        // gives the register screen time to take in the returned photo.
        settled(Unit)
    }

    /** From the OCR choice: both sides of the licence photographed and sent. */
    private fun photographBothSides(activity: SyriRioRegisterActivity, picture: File) {
        // The path is set once, before the first camera screen, and serves both the front and the
        // back.
        System.setProperty("camera.stub.image", picture.path)
        // CAMERA is granted on the application before the first camera screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val root = activity.window.decorView
        clickText(root, "Fotografar CNH")
        settled(Unit) { texts(root).contains("Foto da frente da CNH") }
        clickText(root, "Fotografar a frente")
        takePhoto(activity)
        settled(Unit) { texts(root).contains("A frente da CNH ficou legível?") }
        clickText(root, "Usar esta foto")
        settled(Unit) { texts(root).contains("Agora, a foto do verso da CNH") }
        clickText(root, "Fotografar o verso")
        takePhoto(activity)
        settled(Unit) { texts(root).contains("O verso da CNH ficou legível?") }
        clickText(root, "Enviar fotos")
    }

    @Test
    fun identityAsksGenderPisAndLicenceCategoryBeforeTheOcrChoice() {
        signIn()
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Identidade") }
        clickText(root, "Identidade")

        // Gender: none picked asks for one.
        settled(Unit) { texts(root).contains("Qual o seu gênero?") }
        clickText(root, "Continuar")
        // The prompt shows as a dialog fragment, taken as the last fragment added. dismissNow
        // removes it at once, so the next clicks reach the screen.
        val empty = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(empty.requireView().rootView).contains("Preencha este campo"))
        empty.dismissNow()
        clickText(root, "Mulher")
        clickText(root, "Continuar")

        // PIS: a wrong check digit stays on the step.
        settled(Unit) { texts(root).contains("Qual o seu número do PIS?") }
        val pis = root.findViewById<EditText>(R.id.et_pis)
        pis.setText("12012345670")
        clickText(root, "Continuar")
        assertTrue(texts(root).contains("Qual o seu número do PIS?"))
        // This number passes the usual PIS check. The weights 3,2,9,8,7,6,5,4,3,2 over 1201234567
        // sum to 119. 119 mod 11 is 9, and 11 − 9 gives the check digit 2, so the earlier number
        // ending in 0 fails.
        pis.setText("12012345672")
        clickText(root, "Continuar")

        // Licence category, from the server's list.
        settled(Unit) { texts(root).contains("Qual a categoria da sua CNH?") && texts(root).contains("E") }
        clickText(root, "E")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Vamos ler os dados da sua CNH?") }
        val user = activity.viewModel.syriRioUserControl
        assertEquals(listOf("WOMAN", "1.201.234.567-2", "E"),
            listOf(user.userGenderControl.getGenderName(), user.selriViaControl.stateValue.fieldValue, user.userLicenseCategoryControl.getSelectedCategory()))
    }

    @Test
    fun licencePhotosFillTheDriverForm() {
        val activity = identityUntilTheOcrChoice()
        val root = activity.window.decorView
        // The request count taken before the photos limits the OCR lookup to requests made by this
        // send.
        val baseline = AppRule.backend.requests.size
        photographBothSides(activity, cardPicture())

        settled(Unit) { texts(root).contains("Lemos a sua CNH") }
        val sent = AppRule.backend.requests.drop(baseline).last { it.path.contains("truck-driver/v1/freight/ocr/") }
        // The path ends in the licence category picked in the identity steps, E.
        assertTrue(sent.path, sent.path.endsWith("truck-driver/v1/freight/ocr/E"))
        assertTrue(sent.body.contains("\"cnh_1\"") && sent.body.contains("\"cnh_2\""))
        clickText(root, "Conferir dados")
        settled(Unit) { texts(root).contains("Confira os seus dados") }
        // The form shows what the server read from the photos.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("20/05/1980", "04512345678", "E")))

        // What the card didn't give is typed; each field's check validates the whole form, and then "Confirmar dados" stores it.
        fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val review = fragments(activity.supportFragmentManager).filterIsInstance<app.ocr.form.OcrUserDataReviewFragment>().single().binding
        assertTrue(!review.submitButton.isEnabled)
        // A blank licence UF is refused as typed.
        review.complementInput.setText(" ")
        settled(Unit) { !review.complementLayout.error.isNullOrEmpty() }
        assertTrue(!review.complementLayout.error.isNullOrEmpty())
        // Going by the stored form asserted below, complementInput holds the licence UF and
        // numberInput the RG. neighborhoodInput holds the RG state and streetInput the mother's
        // name. cityInput takes the licence due date, zipInput the first licence date and
        // emailInput the licence code.
        listOf(review.complementInput to "MG", review.numberInput to "123456789", review.neighborhoodInput to "SP", review.streetInput to "Maria da Silva",
            review.cityInput to "10/10/2030", review.zipInput to "01/02/2000", review.emailInput to "98765432100").forEach { (input, text) -> input.setText(text) }
        settled(Unit) { review.submitButton.isEnabled }
        clickText(root, "Confirmar dados")
        settled(Unit) { texts(root).contains("Agora cadastre seu veículo") }
        val form = org.koin.core.context.GlobalContext.get().koin.get<app.repository.FreightRegisterDataSource>().getUserDataForm()!!
        // The first three values come from the OCR answer; the other seven come from the typed
        // fields.
        assertEquals(listOf("20/05/1980", "04512345678", "E", "123456789", "SP", "Maria da Silva", "MG", "10/10/2030", "01/02/2000", "98765432100"),
            listOf(form.birthDate, form.license, form.licenseType, form.rg, form.rgState, form.motherName, form.licenseState, form.licenseDueDate, form.firstLicenseDate, form.licenseCode))
        assertTrue(texts(root).toString(), texts(root).contains("Agora cadastre seu veículo"))
    }

    @Test
    fun anUnreadableLicenceOffersToFillItInByHand() {
        val activity = identityUntilTheOcrChoice()
        val root = activity.window.decorView
        photographBothSides(activity, cardPicture(blank = true))

        // The blank card's send ends in a dialog fragment, awaited as the last fragment added.
        settled(Unit) { activity.supportFragmentManager.fragments.last() is androidx.fragment.app.DialogFragment }
        val error = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        val dialogRoot = error.requireView().rootView
        assertTrue(texts(dialogRoot).contains("Não conseguimos ler o documento"))
        clickText(dialogRoot, "Preencher manualmente")
        settled(Unit) { texts(root).contains("Qual o número do seu RG?") }
        assertTrue(texts(root).contains("Qual o número do seu RG?"))
    }
}
