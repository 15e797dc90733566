package br.com.dalderia.presentation.ui.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import br.com.dalderia.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared dialogs open with the texts their caller sets and answer through its listeners. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {

    @get:Rule
    val app = AppRule()

    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun shown(): DialogFragment = activity.supportFragmentManager.fragments.last() as DialogFragment

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views(shown().requireView()).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** A tap on the text: it reaches the text, the clickable view beneath it, or the nearest clickable parent. */
    private fun click(text: String) {
        var view = views(shown().requireView()).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) {
            val parent = view.parent as ViewGroup
            view = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } ?: parent
        }
        view.performClick()
        settle()
    }

    @Test
    fun defaultDialogAndBottomSheet() {
        var answer = ""
        DefaultDialogFragment().setDescription("Atualizar o app?").setHint("Há uma nova versão.")
            .setPositiveText("Atualizar").setNegativeText("Depois")
            .setListenerPositive { answer = "positive" }.setListenerNegative { answer = "negative" }
            .show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().containsAll(listOf("Atualizar o app?", "Há uma nova versão.", "Atualizar", "Depois")))
        val dialog = shown()
        click("Atualizar")
        assertEquals("positive", answer)
        assertFalse(dialog.isAdded)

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
        views(shown().requireView()).filterIsInstance<EditText>().single().setText("Muito bom")
        settle()
        click("Enviar")
        assertEquals("Muito bom", comment)

        var option = 0
        PictureProviderDialogFragment().showDelete(false).setListener(object : PictureProviderDialogFragment.Listener {
            override fun onOptionOneSelected() { option = 1 }
            override fun onOptionTwoSelected() { option = 2 }
            override fun onOptionThreeSelected() { option = 3 }
        }).show(activity.supportFragmentManager)
        settle()
        assertFalse(texts().contains("Excluir foto"))
        click("Tirar foto")
        assertEquals(2, option)

        TopAlertDialogFragment().setBackgroundColor(0xFF1E88E5.toInt()).setTextColor(0xFFFFFFFF.toInt())
            .setIcon(br.com.dalderia.R.drawable.ic_support_alert).setDismissTime(50).setDescription("Frete salvo")
            .show(activity.supportFragmentManager)
        settle()
        val alert = shown()
        assertTrue(texts().contains("Frete salvo"))
        Thread.sleep(200)
        settle()
        assertFalse(alert.isAdded)
    }

    @Test
    fun fullScreenRatingNewsAndLoadingDialogs() {
        val answers = mutableListOf<String>()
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
        click("Não estou gostando")

        NewsFeatureInfoDialogFragment().setListenerPositive { answers += "news" }.show(activity.supportFragmentManager)
        settle()
        click("Conhecer")
        assertEquals(listOf("default", "success", "whatsapp", "rating-", "news"), answers)

        LoadingDialogParamsFragment().setHint("Enviando seus dados").show(activity.supportFragmentManager)
        settle()
        assertTrue(texts().contains("Enviando seus dados"))
        assertFalse(shown().isCancelable)
    }
}
