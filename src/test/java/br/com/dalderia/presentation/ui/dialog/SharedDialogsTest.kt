/*
 * Opens the shared dialogs one after another on one lazily built `AppCompatActivity`, configures
 * each with chained setters, and answers them by clicking their visible texts. `shown()` returns
 * whatever `shownDialog()` reports for the activity. `texts()` and `click()` therefore act on the
 * dialog most recently shown. Each check has to come after `settle()` and before the next dialog
 * opens. Listeners write into local variables, and tests assert those values to prove which button
 * ran which callback.
 */
package br.com.dalderia.presentation.ui.dialog

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import br.com.dalderia.AppRule
import br.com.dalderia.allViews
import br.com.dalderia.clickText
import br.com.dalderia.settle
import br.com.dalderia.shownDialog
import br.com.dalderia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shared dialogs open with the texts their caller sets and answer through its listeners. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Lazy, so the activity is built during the test, after the `AppRule` field's rule has run.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Resolved again on every call, so it follows whichever dialog is current.
     */
    private fun shown() = activity.shownDialog()

    private fun texts() = texts(shown().requireView())

    private fun click(text: String) = clickText(shown().requireView(), text)

    @Test
    fun defaultDialogAndBottomSheet() {
        var answer = ""
        DefaultDialogFragment().setDescription("Atualizar o app?").setHint("Há uma nova versão.")
            .setPositiveText("Atualizar").setNegativeText("Depois")
            .setListenerPositive { answer = "positive" }.setListenerNegative { answer = "negative" }
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().containsAll(listOf("Atualizar o app?", "Há uma nova versão.", "Atualizar", "Depois")))
        // The reference is kept before the click. After dismissal `shown()` would no longer return
        // this dialog, and `isAdded` has to be read on it.
        val dialog = shown()
        click("Atualizar")
        assertEquals("positive", answer)
        assertFalse(dialog.isAdded)

        // Opened only after the first dialog is gone, so `shown()` now refers to the bottom sheet.
        DefaultBottomSheetDialog().setDescription("Responder o quiz?").setHint("Leva um minuto.")
            .setPositiveText("Sim").setNegativeText("Não")
            .setListenerPositive { answer = "yes" }.setListenerNegative { answer = "no" }
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().containsAll(listOf("Responder o quiz?", "Leva um minuto.", "Sim", "Não")))
        click("Não")
        assertEquals("no", answer)
    }

    @Test
    fun editorPictureProviderAndTopAlert() {
        var comment = ""
        EditorDialogFragment().setListenerPositiveEditor { comment = it }
            .setDescription("Conte o que achou").setHint("Seu comentário").setPositiveText("Enviar")
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().containsAll(listOf("Conte o que achou", "Seu comentário", "Enviar")))
        // `single()` also checks that the editor holds exactly one text field.
        shown().requireView().allViews().filterIsInstance<EditText>().single().setText("Muito bom")
        settle()
        click("Enviar")
        // The positive editor listener receives the typed text, not a fixed value.
        assertEquals("Muito bom", comment)

        var option = 0
        // `showDelete(false)` leaves out the delete option, which the missing `"Excluir foto"`
        // text confirms.
        PictureProviderDialogFragment().showDelete(false).setListener(object : PictureProviderDialogFragment.Listener {
            override fun onOptionOneSelected() { option = 1 }
            override fun onOptionTwoSelected() { option = 2 }
            override fun onOptionThreeSelected() { option = 3 }
        }).show(activity.supportFragmentManager)
        settle()
        assertFalse(texts().contains("Excluir foto"))
        // `"Tirar foto"` is wired to the first option.
        click("Tirar foto")
        assertEquals(1, option)

        // The hex literals do not fit in `Int`, so Kotlin types them as `Long`. `toInt()` keeps
        // the low 32 bits, which is the ARGB color. The alert is set to dismiss itself after 1000
        // ms.
        TopAlertDialogFragment().setBackgroundColor(0xFF1E88E5.toInt()).setTextColor(0xFFFFFFFF.toInt())
            .setIcon(br.com.dalderia.R.drawable.ic_support_alert).setDismissTime(1000).setDescription("Frete salvo")
            .show(activity.supportFragmentManager)
        settle()
        // Kept so that `isAdded` can be checked after the timer removes the alert.
        val alert = shown()
        assertTrue(texts().contains("Frete salvo"))
        Thread.sleep(1200) // the alert's timer runs on real time; a busy machine can take longer than a short one
        settle()
        // Once the dismiss time has passed and the queued work has run, the alert is no longer
        // added.
        assertFalse(alert.isAdded)
    }

    @Test
    fun fullScreenRatingNewsAndLoadingDialogs() {
        // Collects each listener's tag in call order, so a single assertion covers all five
        // dialogs.
        val answers = mutableListOf<String>()
        // The positive text is set here. The success, WhatsApp and news dialogs below are clicked
        // by button texts the dialogs supply themselves.
        FullScreenDefaultDialog().showCloseIcon(false).setDescription("Nenhum frete").setHint("Veja outros fretes.")
            .setPositiveText("Ver outros").setListenerPositive { answers += "default" }
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().containsAll(listOf("Nenhum frete", "Veja outros fretes.")))
        click("Ver outros")

        FullScreenSuccessDialog().showCloseIcon(false).setDescription("Senha criada").setListenerPositive { answers += "success" }
            .show(activity.supportFragmentManager)
        settle()
        click("Entendi")

        FullScreenWhatsAppDialog().setDescription("Algo deu errado").setHint("Fale com a gente.")
            .setListenerPositive { answers += "whatsapp" }.show(activity.supportFragmentManager)
        settle()
        click("Falar pelo WhatsApp")

        RatingSelectDialogFragment().setDescription("Está gostando do app?")
            .setListenerPositive { answers += "rating+" }.setListenerNegative { answers += "rating-" }
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().contains("Está gostando do app?"))
        // The negative rating choice must run only the negative listener, which adds `"rating-"`.
        click("Não estou gostando")

        NewsFeatureInfoDialogFragment().setListenerPositive { answers += "news" }.show(activity.supportFragmentManager)
        settle()
        click("Conhecer")
        // One entry per dialog, in the order they were answered, shows that each clicked button
        // ran its own listener exactly once.
        assertEquals(listOf("default", "success", "whatsapp", "rating-", "news"), answers)

        LoadingDialogParamsFragment().setHint("Enviando seus dados").show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().contains("Enviando seus dados"))
        // The loading dialog cannot be cancelled by the driver.
        assertFalse(shown().isCancelable)
    }
}
