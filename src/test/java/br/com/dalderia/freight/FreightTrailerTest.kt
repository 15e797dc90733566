package br.com.dalderia.freight

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.EditText
import app.repository.FreightRegisterDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.truck.trailer.TrailerCapacityDialog
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import br.com.dalderia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The register's trailers and their CRLV capture and review, reached as a driver does:
 * the register route, the vehicle slot, the tractor's steps and the composition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightTrailerTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Answers the tractor's steps with valid data, picks the [composition] and stops on the trailers' overview. Through
     * the tractor's CRLV, its photo is read and reviewed in place of the RENAVAM, county, state and model steps (the OCR
     * choice that posts ShowOcrIntroEvent has no fragment in the first commit, so the test posts it).
     */
    private fun openTrailers(composition: String = "1 carreta", throughTheTractorsCrlv: Boolean = false): SyriRioRegisterActivity {
        signIn()
        GlobalContext.get().koin.get<FreightRegisterDataSource>().saveUserDataForm(UserDataForm().apply { rg = "123456789" })
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Veículo") }
        clickText(root, "Veículo")
        settled(Unit) { texts(root).contains("Dados do cavalo mecânico") }
        answer(root, "ABC1D23")
        choose(root, "O documento da ANTT do veículo está em nome de:", "CPF")
        step(root, "Qual o CPF do titular do documento da ANTT?", "529.982.247-25")
        step(root, "Qual o nome do titular do documento da ANTT?", "Maria da Silva")
        choose(root, "O CRLV do cavalo mecânico está em nome de:", "CPF")
        step(root, "Qual o CPF do proprietário do CRLV?", "529.982.247-25")
        if (throughTheTractorsCrlv) {
            settled(Unit) { texts(root).contains("Qual o RENAVAM do cavalo mecânico?") }
            activity.viewModel.truckRegisterControl.actionEvents.value = app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowOcrIntroEvent
            settled(Unit) { texts(root).contains("Tire uma foto do CRLV do cavalo mecânico") }
            takePhoto(activity)
            clickText(root, "Enviar foto")
            settled(Unit) { texts(root).contains("Revisar dados") }
            clickText(root, "Revisar dados")
            settled(Unit) { texts(root).contains("Confira os dados do CRLV do cavalo mecânico") }
            val inputs = root.allViews().filterIsInstance<EditText>().filter { it.isShown }
            listOf("12345678901", "GO", "Rio Verde", "SCANIA R 450", "3", "8").forEachIndexed { i, value ->
                inputs[i + 1].setText(value)
                settled(Unit)
            }
            settled(Unit) { texts(root).contains("Continuar") }
            clickText(root, "Continuar")
            choose(root, "Qual a composição do seu veículo?", composition)
            settled(Unit) { texts(root).contains("Complete o cadastro") }
            return activity
        }
        step(root, "Qual o RENAVAM do cavalo mecânico?", "12345678901")
        step(root, "Qual o município da placa do cavalo mecânico?", "Rio Verde")
        settled(Unit) { texts(root).contains("Em qual estado o cavalo mecânico está registrado?") }
        val state = root.allViews().filterIsInstance<android.widget.AutoCompleteTextView>().single { it.isShown }
        val index = (0 until state.adapter.count).first { state.adapter.getItem(it) == "Goiás - GO" }
        state.onItemClickListener.onItemClick(null, null, index, index.toLong())
        settled(Unit)
        clickText(root, "Continuar")
        step(root, "Qual o modelo do cavalo mecânico?", "SCANIA R 450")
        settled(Unit) { texts(root).contains("Confira os dados do cavalo mecânico") }
        clickText(root, "Continuar")
        choose(root, "Qual a composição do seu veículo?", composition)
        settled(Unit) { texts(root).contains("Complete o cadastro") }
        return activity
    }

    /** The intro's "Tirar foto": the camera stand-in takes the picture, which comes back for a look. */
    private fun takePhoto(activity: SyriRioRegisterActivity) {
        clickText(activity.window.decorView, "Tirar foto")
        val camera = openNext<OcrTakePhotoActivity>(activity)
        settled(Unit) { camera.cameraController != null }
        camera.binding.imageView.performClick()
        camera.binding.captureButton.performClick()
        settled(Unit) { camera.isFinishing }
        settled(Unit) { texts(activity.window.decorView).contains("Enviar foto") }
    }

    private fun step(root: android.view.View, question: String, text: String) {
        settled(Unit) { texts(root).contains(question) }
        answer(root, text)
    }

    private fun choose(root: android.view.View, question: String, option: String) {
        settled(Unit) { texts(root).contains(question) }
        clickText(root, option)
        settled(Unit)
        clickText(root, "Continuar")
        settled(Unit)
    }

    /** Types [text] into the field the step shows and continues. */
    private fun answer(root: android.view.View, text: String) {
        root.allViews().filterIsInstance<EditText>().single { it.isShown }.setText(text)
        settled(Unit)
        clickText(root, "Continuar")
        settled(Unit)
    }

    @Test
    fun trailersStepsAreCheckedThenKeptInTheTrailersFormAndTheOverviewGoesOn() {
        val activity = openTrailers()
        val root = activity.window.decorView
        val trailers = activity.viewModel.truckRegisterControl.trailerRegisterControl
        // The overview's first trailer opens its plate step: a bad plate is refused, a good one kept.
        clickText(root, "Carreta")
        settled(Unit) { texts(root).contains("Qual a placa da carreta?") }
        answer(root, "AB")
        settled(Unit) { texts(root).contains("Placa inválida") }
        assertTrue(texts(root).contains("Placa inválida"))
        answer(root, "BRA2E19")
        // The RENAVAM: three digits are refused, eleven kept.
        settled(Unit) { texts(root).contains("Qual o RENAVAM da carreta?") }
        answer(root, "123")
        settled(Unit) { texts(root).contains("RENAVAM inválido") }
        assertTrue(texts(root).contains("RENAVAM inválido"))
        answer(root, "98765432109")
        // The plate's county: "Continuar" does nothing while it is empty; a name is kept.
        settled(Unit) { texts(root).contains("Qual o município da placa da carreta?") }
        clickText(root, "Continuar")
        settled(Unit)
        assertTrue(texts(root).contains("Qual o município da placa da carreta?"))
        assertEquals("", trailers.getTrailerOneForm().countyPlate)
        answer(root, "Curitiba")
        val form = trailers.getTrailerOneForm()
        assertEquals(listOf("BRA2E19", "98765432109", "Curitiba"), listOf(form.plateNumber.filter { it.isLetterOrDigit() }, form.renavam, form.countyPlate))
        // The RENAVAM's state: "Continuar" with none chosen is refused; a chosen state is kept.
        settled(Unit) { texts(root).contains("Em qual estado a carreta está registrada?") }
        clickText(root, "Continuar")
        settled(Unit)
        assertTrue(texts(activity.supportFragmentManager.fragments.last().requireView().rootView).contains("Preencha este campo"))
        assertEquals("", trailers.getTrailerOneForm().renavamState)
        val state = root.allViews().filterIsInstance<android.widget.AutoCompleteTextView>().single { it.isShown }
        val index = (0 until state.adapter.count).first { state.adapter.getItem(it) == "Paraná - PR" }
        state.onItemClickListener.onItemClick(null, null, index, index.toLong())
        settled(Unit)
        clickText(root, "Continuar")
        settled(Unit)
        assertEquals("Paraná - PR", trailers.getTrailerOneForm().renavamState)
        // The model: an empty one is refused, a name kept.
        settled(Unit) { texts(root).contains("Qual o modelo da carreta?") }
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Campo obrigatório") }
        assertEquals("", trailers.getTrailerOneForm().tractorModel)
        answer(root, "RANDON SR")
        assertEquals("RANDON SR", trailers.getTrailerOneForm().tractorModel)
        // The capacity (tonnes, TON mask): its help dialog opens and closes; 30 t is refused, 12.5 t kept.
        settled(Unit) { texts(root).contains("Qual a capacidade da carreta?") }
        clickText(root, "Onde encontro?")
        settled(Unit)
        val help = activity.supportFragmentManager.fragments.filterIsInstance<TrailerCapacityDialog>().single()
        assertTrue(texts(help.requireView()).contains("Onde encontro a capacidade?"))
        help.binding.submitButton.performClick()
        settled(Unit) { activity.supportFragmentManager.fragments.none { it is TrailerCapacityDialog } }
        answer(root, "30")
        settled(Unit) { texts(root).contains("Informe uma capacidade de 1 a 25") }
        assertEquals("", trailers.getTrailerOneForm().capacity)
        answer(root, "12.5")
        // The trailer is done: back on the overview, whose "Está tudo certo" goes on to the tractor's trailer type.
        settled(Unit) { texts(root).contains("Complete o cadastro") }
        val form2 = trailers.getTrailerOneForm()
        assertEquals(listOf("BRA2E19", "98765432109", "Curitiba", "Paraná - PR", "RANDON SR", "12.5"),
            listOf(form2.plateNumber.filter { it.isLetterOrDigit() }, form2.renavam, form2.countyPlate, form2.renavamState, form2.tractorModel, form2.capacity))
        assertTrue(trailers.getPresentation().isValidButton)
        clickText(root, "Está tudo certo")
        settled(Unit) { texts(root).contains("Qual o tipo da carreta?") }
    }

    /** Answers one trailer's manual steps, from its plate to its capacity, with valid data. */
    private fun fillTrailer(root: android.view.View, plate: String, renavam: String, model: String, capacity: String) {
        step(root, "Qual a placa da carreta?", plate)
        step(root, "Qual o RENAVAM da carreta?", renavam)
        step(root, "Qual o município da placa da carreta?", "Curitiba")
        settled(Unit) { texts(root).contains("Em qual estado a carreta está registrada?") }
        val state = root.allViews().filterIsInstance<android.widget.AutoCompleteTextView>().single { it.isShown }
        val index = (0 until state.adapter.count).first { state.adapter.getItem(it) == "Paraná - PR" }
        state.onItemClickListener.onItemClick(null, null, index, index.toLong())
        settled(Unit)
        clickText(root, "Continuar")
        step(root, "Qual o modelo da carreta?", model)
        step(root, "Qual a capacidade da carreta?", capacity)
    }

    @Test
    fun withTwoTrailersTheFirstUnlocksTheSecondAndTheSecondCompletesTheOverview() {
        val activity = openTrailers("2 carretas")
        val root = activity.window.decorView
        val trailers = activity.viewModel.truckRegisterControl.trailerRegisterControl
        clickText(root, "Carreta 1")
        fillTrailer(root, "BRA2E19", "98765432109", "RANDON SR", "20.5")
        // Back on the overview: the second trailer is open and the overview is not yet complete.
        settled(Unit) { texts(root).contains("Complete o cadastro") }
        assertTrue(trailers.getPresentation().enableTrailerTwo)
        assertTrue(texts(root).contains("Continuar"))
        clickText(root, "Carreta 2")
        fillTrailer(root, "QWE4R56", "11122233344", "FACCHINI", "15.5")
        settled(Unit) { texts(root).contains("Está tudo certo") }
        val second = trailers.getTrailerTwoForm()
        assertEquals(listOf("QWE4R56", "11122233344", "Paraná - PR", "FACCHINI", "15.5"),
            listOf(second.plateNumber.filter { it.isLetterOrDigit() }, second.renavam, second.renavamState, second.tractorModel, second.capacity))
        assertEquals("20.5", trailers.getTrailerOneForm().capacity)
    }

    private fun picture(): File = File.createTempFile("crlv", ".jpg").also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun aTrailersCrlvPhotoIsReadAndItsReviewedFormKept() {
        System.setProperty("camera.stub.image", picture().path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The trailers' CRLV mode is what the tractor's CRLV review switches on.
        val activity = openTrailers(throughTheTractorsCrlv = true)
        val root = activity.window.decorView
        val trailers = activity.viewModel.truckRegisterControl.trailerRegisterControl
        clickText(root, "Carreta")
        settled(Unit) { texts(root).contains("Qual a placa da carreta?") }
        answer(root, "BRA2E19")
        // The intro's button takes the photo; it comes back for a look; sending it reads the CRLV on the backend.
        settled(Unit) { texts(root).contains("Tire uma foto do CRLV do reboque") }
        takePhoto(activity)
        val before = AppRule.backend.requests.size
        clickText(root, "Enviar foto")
        settled(Unit) { texts(root).contains("Revisar dados") }
        assertTrue(AppRule.backend.requests.drop(before).any { it.method == "POST" && it.path.endsWith("/freight/ocr/crlv/BRA2E19") })
        // The review form holds what was read; a field is checked as typed; the confirmed form is the trailer's.
        clickText(root, "Revisar dados")
        settled(Unit) { texts(root).contains("Confira os dados do CRLV") }
        val inputs = root.allViews().filterIsInstance<EditText>().filter { it.isShown }
        assertEquals("BRA2E19", inputs[0].text.filter { it.isLetterOrDigit() }.toString())
        inputs[1].setText("123")
        settled(Unit) { texts(root).contains("O número deve ter 11 dígitos") }
        assertTrue(texts(root).contains("O número deve ter 11 dígitos"))
        listOf("98765432109", "Randon", "Semirreboque", "Graneleiro", "20", "7", "3", "Curitiba", "PR").forEachIndexed { i, value ->
            inputs[i + 1].setText(value)
            settled(Unit)
        }
        settled(Unit) { texts(root).contains("Continuar") }
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Está tudo certo") }
        val form = trailers.getTrailerOneForm()
        assertEquals(listOf("98765432109", "Curitiba", "PR", "Randon", "20"), listOf(form.renavam, form.countyPlate, form.renavamState, form.tractorModel, form.capacity))
        assertTrue(texts(root).contains("RENAVAM: 98765432109"))
    }
}
