/*
 * Drives the freight register's vehicle steps under Robolectric by typing into whichever EditText
 * the step shows and tapping labels by their text. It then checks what the screens show, what the
 * view model's truckRegisterControl holds, and what the FreightRegisterDataSource from Koin has
 * stored. Each test starts from openVehicleStep. After each input the test waits on settled for
 * the title of the next step, so the order of calls in each test follows the order of the screens.
 * At two points the test sets actionEvents itself to move the flow on: the trailer step and the
 * CRLV photo intro.
 */
package br.com.dalderia.freight

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.EditText
import app.registration.TruckRegisterViewModel.TruckRegisterAction
import app.repository.FreightRegisterDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.OcrCrlvPhotoInstructionsDialog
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

/** The register's vehicle steps (tractor, trailers), from the register route with the identity done. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightTruckRegisterTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Shared start of every test in this class: it signs in, seeds the identity form, opens the
     * register route by its name and taps "Veículo". It returns only once the tractor's first
     * title is shown.
     */
    private fun openVehicleStep(): SyriRioRegisterActivity {
        signIn()
        // The form is stored before the route opens, so the activity starts with an RG already
        // saved.
        GlobalContext.get().koin.get<FreightRegisterDataSource>().saveUserDataForm(UserDataForm().apply { rg = "123456789" })
        val activity = openRoute<SyriRioRegisterActivity>("prd.navigate.freight.register.contract")
        val root = activity.window.decorView
        // Each wait here is for the text the next action needs: first the "Veículo" entry, then
        // the tractor's title.
        settled(Unit) { texts(root).contains("Veículo") }
        clickText(root, "Veículo")
        settled(Unit) { texts(root).contains("Dados do cavalo mecânico") }
        return activity
    }

    @Test
    fun tractorPlateIsCheckedThenKept() {
        val activity = openVehicleStep()
        val root = activity.window.decorView
        // single { it.isShown } fails the test if the step shows no input or more than one, so
        // each step is held to exactly one visible field.
        val input = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        // "AB" is too short to be a plate, so Continuar must show the plate error and stay on this
        // step.
        input.setText("AB")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Placa inválida") }
        assertTrue(texts(root).contains("Placa inválida"))
        input.setText("ABC1D23")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("O documento da ANTT do veículo está em nome de:") }
        // The control may hold the plate with a mask, so only its letters and digits are compared.
        assertEquals("ABC1D23", activity.viewModel.truckRegisterControl.truckTractorPlateControl.plate.filter { it.isLetterOrDigit() })
        // The ANTT document's owner: nothing chosen asks for a choice, CPF is kept.
        clickText(root, "Continuar")
        // No option is chosen yet, so Continuar opens a dialog. Its text is read from the root
        // view of the newest fragment.
        settled(Unit)
        assertTrue(texts(activity.supportFragmentManager.fragments.last().requireView().rootView).contains("Preencha este campo"))
        // The dialog is dismissed so the clicks that follow act on the step again.
        activity.supportFragmentManager.fragments.last().let { (it as androidx.fragment.app.DialogFragment).dismiss() }
        settled(Unit)
        clickText(root, "CPF")
        clickText(root, "Continuar")
        settled(Unit)
        // The ANTT owner's choice is kept in registeredDocOption, while the CRLV owner's choice
        // further down is checked on pendingDocOption.
        assertEquals(OptionDocRegistrated.CPF, activity.viewModel.truckRegisterControl.registeredDocOption)
        // The owner's CPF: a wrong check digit is refused, a right one goes into the tractor's form.
        settled(Unit) { texts(root).contains("Qual o CPF do titular do documento da ANTT?") }
        val cpf = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        // This number differs from the accepted one only in its last check digit, so the refusal
        // comes from the digit check and not from the format.
        cpf.setText("529.982.247-26")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("CPF inválido") }
        assertTrue(texts(root).contains("CPF inválido"))
        cpf.setText("529.982.247-25")
        clickText(root, "Continuar")
        settled(Unit)
        assertTrue(!texts(root).contains("CPF inválido"))
        // unmasked() leaves only the digits: 529.982.247-25 becomes 52998224725.
        assertEquals("52998224725", activity.viewModel.truckRegisterControl.getTruckTractorForm().unmasked().anttCpf)
        // The owner's name: an empty one is refused, a full one goes into the form.
        settled(Unit) { texts(root).contains("Qual o nome do titular do documento da ANTT?") }
        // Continuar is tapped before anything is typed, which tests the empty case.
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
        // The CRLV owner's CNPJ: a wrong check digit is refused, a right one goes into the form.
        settled(Unit) { texts(root).contains("Qual o CNPJ do proprietário do CRLV?") }
        val cnpj = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        // As with the CPF, the refused number and the accepted one differ only in the last check
        // digit, 80 against 81.
        cnpj.setText("11.222.333/0001-80")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("CNPJ inválido") }
        assertTrue(texts(root).contains("CNPJ inválido"))
        cnpj.setText("11.222.333/0001-81")
        clickText(root, "Continuar")
        settled(Unit)
        // unmasked() strips the dots, slash and dash: 11.222.333/0001-81 becomes 11222333000181.
        assertEquals("11222333000181", activity.viewModel.truckRegisterControl.getTruckTractorForm().unmasked().crlvCnpj)
        // The tractor's RENAVAM: eleven digits.
        settled(Unit) { texts(root).contains("Qual o RENAVAM do cavalo mecânico?") }
        // Three digits fall short and are refused. answer also taps Continuar, so the error
        // appears on the same step.
        answer(root, "123")
        settled(Unit) { texts(root).contains("RENAVAM inválido") }
        assertTrue(texts(root).contains("RENAVAM inválido"))
        answer(root, "12345678901")
        // The RENAVAM is read from its own control rather than from the tractor form.
        assertEquals("12345678901", activity.viewModel.truckRegisterControl.truckTractorRenavamControl.renavam)
        // The plate's county: "Onde encontro?" shows where the CRLV has it; an empty one is refused.
        settled(Unit) { texts(root).contains("Qual o município da placa do cavalo mecânico?") }
        clickText(root, "Onde encontro?")
        settled(Unit)
        // The help is taken as the last fragment, so it must be the one added most recently.
        val help = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(help.requireView()).contains("Onde fica o município da placa"))
        clickText(help.requireView(), "Entendi")
        settled(Unit)
        val county = root.allViews().filterIsInstance<EditText>().single { it.isShown }
        // IME_ACTION_DONE on the empty field submits it the way the keyboard's done key would,
        // without tapping Continuar, and this gives the required-field error.
        county.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        settled(Unit) { texts(root).contains("Campo obrigatório") }
        assertTrue(texts(root).contains("Campo obrigatório"))
        answer(root, "Rio Verde")
        assertEquals("Rio Verde", activity.viewModel.truckRegisterControl.getTruckTractorForm().countyPlate)
        // The RENAVAM's state: nothing picked asks for a choice, a pick is kept.
        settled(Unit) { texts(root).contains("Em qual estado o cavalo mecânico está registrado?") }
        clickText(root, "Continuar")
        settled(Unit)
        // This is the same refusal dialog as for the ANTT owner. dismissNow removes it at once, so
        // the dropdown beneath it can be used.
        val refusal = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(refusal.requireView().rootView).contains("Preencha este campo"))
        refusal.dismissNow()
        // pick goes through the dropdown's item listener with the entry's index, just as a tap on
        // that entry does.
        pick(root, "Goiás - GO")
        clickText(root, "Continuar")
        settled(Unit)
        assertEquals("Goiás - GO", activity.viewModel.truckRegisterControl.getTruckTractorForm().renavamState)
        // The tractor's model: "Onde encontro?" shows where the CRLV has it; an empty one is refused.
        settled(Unit) { texts(root).contains("Qual o modelo do cavalo mecânico?") }
        clickText(root, "Onde encontro?")
        settled(Unit)
        val modelHelp = activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(texts(modelHelp.requireView()).contains("Onde fica o modelo do veículo"))
        clickText(modelHelp.requireView(), "Entendi")
        settled(Unit)
        // The empty model is submitted with the done action, the same way as the county.
        root.allViews().filterIsInstance<EditText>().single { it.isShown }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        settled(Unit) { texts(root).contains("Campo obrigatório") }
        assertTrue(texts(root).contains("Campo obrigatório"))
        answer(root, "SCANIA R 450")
        assertEquals("SCANIA R 450", activity.viewModel.truckRegisterControl.getTruckTractorForm().tractorModel)
        // The overview shows what was typed; "Continuar" asks for the composition.
        settled(Unit) { texts(root).contains("Confira os dados do cavalo mecânico") }
        // The overview puts a label before each value, so containsAll matches whole texts such as
        // "RENAVAM: 12345678901".
        assertTrue(texts(root).containsAll(listOf("Município: Rio Verde", "Modelo: SCANIA R 450", "UF: Goiás - GO", "RENAVAM: 12345678901")))
        clickText(root, "Continuar")
        // The composition: the button shows once a choice is made; the choice sets up the trailers' form.
        settled(Unit) { texts(root).contains("Qual a composição do seu veículo?") }
        assertTrue(!texts(root).contains("Continuar"))
        clickText(root, "2 carretas")
        settled(Unit)
        clickText(root, "Continuar")
        settled(Unit)
        // "2 carretas" maps to CompositionType.TRAILER_2. In the trailers' presentation this shows
        // a second trailer and no dolly.
        val trailers = activity.viewModel.truckRegisterControl.trailerRegisterControl
        assertEquals(br.com.dalderia.domain.model.freight.CompositionType.TRAILER_2, trailers.compositionType)
        assertEquals("Carreta 1", trailers.presentation.value!!.titleTrailerOne)
        assertTrue(trailers.presentation.value!!.showTrailerTwo && !trailers.presentation.value!!.showDolly)
        // The trailers' overview (the places part's screens) confirms with ShowTrailerStepEvent; then the trailer type.
        activity.viewModel.truckRegisterControl.actionEvents.value = app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowTrailerStepEvent
        settled(Unit) { texts(root).contains("Qual o tipo da carreta?") }
        clickText(root, "Sider")
        settled(Unit)
        clickText(root, "Continuar")
        // The tractor's hubs: a choice is kept.
        settled(Unit) { texts(root).contains("Quantos eixos tem o cavalo mecânico?") }
        // The tap on "6" is stored as the text "6" in axleCount, as the check on the saved form
        // shows.
        clickText(root, "6")
        settled(Unit)
        clickText(root, "Continuar")
        // The tare: zero is refused; a tare saves the whole tractor form and goes back to the register's overview.
        settled(Unit) { texts(root).contains("Qual a tara do cavalo mecânico?") }
        // Zero is refused even though it is a number.
        answer(root, "0")
        settled(Unit) { texts(root).contains("Tara inválida") }
        assertTrue(texts(root).contains("Tara inválida"))
        // This answer ends the tractor's steps. No further Continuar is needed to reach the
        // register's overview.
        answer(root, "12500")
        // Back on the register's overview the vehicle is done: the payment card comes next.
        settled(Unit) { texts(root).contains("Agora informe seu cartão de pagamento") }
        assertTrue(texts(root).contains("Agora informe seu cartão de pagamento"))
        // The form is read from the data source rather than from the control, which shows the tare
        // step stored it.
        val saved = GlobalContext.get().koin.get<FreightRegisterDataSource>().getTruckTractorForm()!!
        assertEquals(listOf("Rio Verde", "Goiás - GO", "SCANIA R 450", "12345678901", "6"), listOf(saved.countyPlate, saved.renavamState, saved.tractorModel, saved.renavam, saved.axleCount))
        assertEquals(br.com.dalderia.domain.model.freight.TruckTrailerType.SIDER, saved.trailerType)
        assertEquals(br.com.dalderia.domain.model.freight.CompositionType.TRAILER_2, saved.compositionType)
        // TRAILER_2 gives two trailer entries in the saved form.
        assertEquals(2, saved.truckTrailers?.size)
        // The tare typed as 12500 is stored with a thousands dot, 12.500, so the mask reaches the
        // stored value.
        assertEquals("12.500", saved.tare)
    }

    @Test
    fun theOverviewsEditGoesThroughTheKeptAnswersAndShowsTheChange() {
        val activity = openVehicleStep()
        val root = activity.window.decorView
        // step waits for a title before acting, so each lambda runs only on its own screen. It
        // asserts nothing by itself.
        fun step(title: String, choose: () -> Unit) {
            settled(Unit) { texts(root).contains(title) }
            choose()
        }
        // The plate screen's title is "Dados do cavalo mecânico", so the first answer is the
        // plate.
        step("Dados do cavalo mecânico") { answer(root, "ABC1D23") }
        step("O documento da ANTT do veículo está em nome de:") { clickText(root, "CPF"); clickText(root, "Continuar") }
        step("Qual o CPF do titular do documento da ANTT?") { answer(root, "529.982.247-25") }
        step("Qual o nome do titular do documento da ANTT?") { answer(root, "Maria da Silva") }
        step("O CRLV do cavalo mecânico está em nome de:") { clickText(root, "CNPJ"); clickText(root, "Continuar") }
        step("Qual o CNPJ do proprietário do CRLV?") { answer(root, "11.222.333/0001-81") }
        step("Qual o RENAVAM do cavalo mecânico?") { answer(root, "12345678901") }
        step("Qual o município da placa do cavalo mecânico?") { answer(root, "Rio Verde") }
        step("Em qual estado o cavalo mecânico está registrado?") { pick(root, "Goiás - GO"); clickText(root, "Continuar") }
        step("Qual o modelo do cavalo mecânico?") { answer(root, "SCANIA R 450") }
        // The model's answer leads to the tractor's overview, which is recognised by its model
        // line.
        settled(Unit) { texts(root).contains("Modelo: SCANIA R 450") }
        // The pencil goes back to the plate; each step keeps its answer, the model is changed.
        root.allViews().single { it.contentDescription == "Editar" && it.isShown }.performClick()
        settled(Unit) { texts(root).contains("Dados do cavalo mecânico") }
        // steps++ < 12 caps the loop at twelve taps, so the loop ends instead of hanging if it
        // never reaches the model screen. The assertions after it then fail.
        var steps = 0
        // Only Continuar is tapped, so every step in between must still hold its earlier answer
        // for the loop to reach the model.
        while (!texts(root).contains("Qual o modelo do cavalo mecânico?") && steps++ < 12) clickText(root, "Continuar").also { settled(Unit) }
        answer(root, "VOLVO FH 540")
        settled(Unit) { texts(root).contains("Modelo: VOLVO FH 540") }
        assertTrue(texts(root).containsAll(listOf("Modelo: VOLVO FH 540", "Município: Rio Verde", "RENAVAM: 12345678901")))
        // editMode is off again once the changed model is back on the overview.
        assertTrue(!activity.viewModel.truckRegisterControl.editMode)
        // On to the tare: its close gets back to the register's overview, with the changed form saved.
        clickText(root, "Continuar")
        step("Qual a composição do seu veículo?") { clickText(root, "2 carretas"); settled(Unit); clickText(root, "Continuar") }
        settled(Unit)
        activity.viewModel.truckRegisterControl.actionEvents.value = app.registration.TruckRegisterViewModel.TruckRegisterAction.ShowTrailerStepEvent
        step("Qual o tipo da carreta?") { clickText(root, "Sider"); settled(Unit); clickText(root, "Continuar") }
        step("Quantos eixos tem o cavalo mecânico?") { clickText(root, "6"); settled(Unit); clickText(root, "Continuar") }
        step("Qual a tara do cavalo mecânico?") { answer(root, "12500") }
        settled(Unit) { texts(root).contains("Agora informe seu cartão de pagamento") }
        assertTrue(texts(root).contains("Agora informe seu cartão de pagamento"))
        // The saved form carries the changed model, so the edit reached storage as well as the
        // screen.
        assertEquals("VOLVO FH 540", GlobalContext.get().koin.get<FreightRegisterDataSource>().getTruckTractorForm()!!.tractorModel)
    }

    /** Picks [text] in the step's dropdown as a tap on its entry does. */
    private fun pick(root: android.view.View, text: String) {
        val field = root.allViews().filterIsInstance<android.widget.AutoCompleteTextView>().single { it.isShown }
        val index = (0 until field.adapter.count).first { field.adapter.getItem(it) == text }
        field.onItemClickListener.onItemClick(null, null, index, index.toLong())
        settled(Unit)
    }

    /** Types [text] into the field the step shows and continues. */
    private fun answer(root: android.view.View, text: String) {
        root.allViews().filterIsInstance<EditText>().single { it.isShown }.setText(text)
        clickText(root, "Continuar")
        settled(Unit)
    }

    /**
     * Choosing CNPJ for the ANTT owner asks for a CNPJ and a corporate name instead of a CPF and a
     * name. Choosing CPF for the CRLV then asks for its owner's CPF instead of a CNPJ.
     */
    @Test
    fun aCompanyOwnedTractorAsksForCnpjAndCorporateNameThenTheCrlvOwnersCpf() {
        val activity = openVehicleStep()
        val root = activity.window.decorView
        val control = activity.viewModel.truckRegisterControl
        answer(root, "ABC1D23")
        settled(Unit) { texts(root).contains("O documento da ANTT do veículo está em nome de:") }
        clickText(root, "CNPJ")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Qual o CNPJ do titular do documento da ANTT?") }
        answer(root, "11.222.333/0001-81")
        settled(Unit) { texts(root).contains("Qual a razão social da empresa?") }
        answer(root, "Transportes Silva Ltda")
        settled(Unit) { texts(root).contains("O CRLV do cavalo mecânico está em nome de:") }
        clickText(root, "CPF")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Qual o CPF do proprietário do CRLV?") }
        // This CPF is refused for its check digit, as in the first test.
        answer(root, "529.982.247-26")
        settled(Unit) { texts(root).contains("CPF inválido") }
        assertTrue(texts(root).contains("CPF inválido"))
        answer(root, "529.982.247-25")
        // unmasked() gives digits only for both documents, and the corporate name is kept as
        // typed.
        val form = control.getTruckTractorForm().unmasked()
        assertEquals(listOf("11222333000181", "Transportes Silva Ltda", "52998224725"), listOf(form.anttCnpj, form.anttCorporateName, form.crlvCpf))
    }

    /**
     * The tractor's CRLV OCR: where the owner steps lead on to the CRLV's fields, the OCR choice's photo button posts
     * ShowOcrIntroEvent (that choice screen has no fragment in the first commit, so the test posts it). The intro's
     * instructions open and close; its button takes the photo, which comes back for a look and is sent to be read;
     * the review shows what the backend read, refuses a bad field, and its confirm keeps the tractor's form, switches
     * the trailers' CRLV mode on and goes on to the composition.
     */
    @Test
    fun theTractorsCrlvPhotoIsReadAndItsReviewedFormKept() {
        // A small JPEG of a single colour is written to a temp file, and its path is placed in the
        // camera.stub.image system property before the camera screen opens.
        val image = File.createTempFile("crlv", ".jpg").also { file ->
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        System.setProperty("camera.stub.image", image.path)
        // The camera permission is granted on the Robolectric application first, so the capture
        // screen does not have to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openVehicleStep()
        val root = activity.window.decorView
        // The owner steps are answered as in the other tests, here with CPF for both documents.
        answer(root, "ABC1D23")
        settled(Unit) { texts(root).contains("O documento da ANTT do veículo está em nome de:") }
        clickText(root, "CPF")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Qual o CPF do titular do documento da ANTT?") }
        answer(root, "529.982.247-25")
        settled(Unit) { texts(root).contains("Qual o nome do titular do documento da ANTT?") }
        answer(root, "Maria da Silva")
        settled(Unit) { texts(root).contains("O CRLV do cavalo mecânico está em nome de:") }
        clickText(root, "CPF")
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Qual o CPF do proprietário do CRLV?") }
        answer(root, "529.982.247-25")
        settled(Unit) { texts(root).contains("Qual o RENAVAM do cavalo mecânico?") }
        // The event is set while the RENAVAM screen shows. The intro's title that follows confirms
        // it was handled.
        activity.viewModel.truckRegisterControl.actionEvents.value = TruckRegisterAction.ShowOcrIntroEvent
        settled(Unit) { texts(root).contains("Tire uma foto do CRLV do cavalo mecânico") }
        clickText(root, "Como tirar uma boa foto?")
        settled(Unit)
        // filterIsInstance and single require exactly one instructions dialog.
        val instructions = activity.supportFragmentManager.fragments.filterIsInstance<OcrCrlvPhotoInstructionsDialog>().single()
        assertTrue(texts(instructions.requireView()).contains("Como fotografar o CRLV"))
        clickText(instructions.requireView(), "Entendi")
        // The test waits until the dialog has left the fragment manager before tapping the intro's
        // button.
        settled(Unit) { activity.supportFragmentManager.fragments.none { it is OcrCrlvPhotoInstructionsDialog } }
        clickText(root, "Tirar foto")
        val camera = openNext<OcrTakePhotoActivity>(activity)
        // The test waits until the camera activity has its cameraController before clicking.
        settled(Unit) { camera.cameraController != null }
        // The image view is clicked before the capture button, and the capture then finishes the
        // camera activity.
        camera.binding.imageView.performClick()
        camera.binding.captureButton.performClick()
        settled(Unit) { camera.isFinishing }
        settled(Unit) { texts(root).contains("Enviar foto") }
        assertTrue(texts(root).contains("Tirar outra foto"))
        // The pending file's name begins with its kind before an underscore, which is compared in
        // upper case.
        assertEquals("CRLV", activity.viewModel.pendingFile!!.nameWithoutExtension.substringBefore("_").uppercase())
        // The request count before sending lets the check look only at the requests this send
        // made.
        val before = AppRule.backend.requests.size
        clickText(root, "Enviar foto")
        settled(Unit) { texts(root).contains("Revisar dados") }
        // The POST path ends with the plate typed on the first step.
        assertTrue(AppRule.backend.requests.drop(before).any { it.method == "POST" && it.path.endsWith("/freight/ocr/crlv/ABC1D23") })
        clickText(root, "Revisar dados")
        settled(Unit) { texts(root).contains("Confira os dados do CRLV do cavalo mecânico") }
        // Plate, RENAVAM, UF, county, model, axles, weight: the plate is the one the backend read.
        val inputs = root.allViews().filterIsInstance<EditText>().filter { it.isShown }
        assertEquals("ABC1D23", inputs[0].text.filter { it.isLetterOrDigit() }.toString())
        // A three-digit RENAVAM in the second field shows its error with no Continuar tap.
        inputs[1].setText("123")
        settled(Unit) { texts(root).contains("RENAVAM inválido") }
        assertTrue(texts(root).contains("RENAVAM inválido"))
        // The index starts at inputs[1], so the six values fill the fields from RENAVAM to the
        // last one and leave the plate as it was read.
        listOf("12345678901", "GO", "Rio Verde", "SCANIA R 450", "3", "8").forEachIndexed { i, value ->
            inputs[i + 1].setText(value)
            settled(Unit)
        }
        // The test waits for Continuar to be shown before tapping it.
        settled(Unit) { texts(root).contains("Continuar") }
        clickText(root, "Continuar")
        settled(Unit) { texts(root).contains("Qual a composição do seu veículo?") }
        val control = activity.viewModel.truckRegisterControl
        // truckTractorForm.value holds both the reviewed CRLV fields and the owner answers typed
        // before the photo.
        val form = control.truckTractorForm.value!!
        assertEquals(listOf("ABC1D23", "12345678901", "GO", "Rio Verde", "SCANIA R 450", "52998224725", "Maria da Silva"),
            listOf(form.plateNumber.filter { it.isLetterOrDigit() }, form.renavam, form.renavamState, form.countyPlate, form.tractorModel,
                form.anttCpf.filter { it.isDigit() }, form.anttName))
        assertTrue(control.trailerRegisterControl.isRegisterMode)
    }
}
