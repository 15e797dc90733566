/*
 * Drives the FAQ screen under Robolectric after a login. openFaq starts FaqActivity through its
 * navigation action, and each test waits for server-driven texts before tapping rows with
 * tapRowWith. Rows are found by the text they show inside the first visible RecyclerView, so each
 * tap works on whichever level (subjects, questions or answer) is on screen at that moment. The
 * first test walks from subject to question to answer; the second reaches an answer's action
 * button and checks the activity it starts.
 */
package br.com.dalderia.presentation.menu

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.main.descendants
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.shownTexts
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.presentation.menu.faq.FaqActivity
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun aSubjectOpensItsQuestionsAndAQuestionOpensItsAnswer() {
        val activity = openFaq()
        val root = activity.binding.root
        // The subject list loads asynchronously, so the test waits for one subject before
        // asserting on another that should be listed alongside it.
        waitUntil { "Cadastro" in shownTexts(root) }
        assertTrue("Outros assuntos" in shownTexts(root))

        tapRowWith(activity, "Cadastro")
        waitUntil { "Como altero meu telefone?" in shownTexts(root) }

        tapRowWith(activity, "Como altero meu telefone?")
        waitUntil { "Acesse Meus dados e toque em Telefone." in shownTexts(root) }
    }

    @Test
    fun anAnswersWhatsAppButtonOpensTheCentralsLink() {
        val activity = openFaq()
        val root = activity.binding.root
        waitUntil { "Cashback" in shownTexts(root) }
        tapRowWith(activity, "Cashback")
        waitUntil { "Como ganho cashback?" in shownTexts(root) }
        tapRowWith(activity, "Como ganho cashback?")
        waitUntil { "Falar com a central" in shownTexts(root) }

        // Several RemoteActionButtons can be on screen, so first picks the one whose texts include
        // the label. The click goes to its inner actionButton.
        root.descendants().filterIsInstance<RemoteActionButton>().first { "Falar com a central" in shownTexts(it) }.binding.actionButton.performClick()
        assertEquals("https://wa.me/5511999990000", shadowOf(activity).nextStartedActivity.dataString)
    }

    /** Logs in and opens the FAQ by its route. */
    private fun openFaq(): FaqActivity {
        logIn()
        // The intent carries the route's action, limited to this app's package, and is handed to
        // buildActivity as the launching intent.
        val route = Intent("prd.navigate.faq").setPackage(RuntimeEnvironment.getApplication().packageName)
        return Robolectric.buildActivity(FaqActivity::class.java, route).setup().get()
    }

    /** Taps the row of the shown list that holds the text. */
    private fun tapRowWith(activity: FaqActivity, text: String) {
        // Taking the first list with isShown true skips any hidden RecyclerView that comes earlier
        // in descendant order.
        val list = activity.binding.root.descendants().filterIsInstance<RecyclerView>().first { it.isShown }
        // Only attached children are searched, so the row must already be laid out. A row scrolled
        // out of view makes first throw NoSuchElementException.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in shownTexts(it) }
        // The tap goes to the row's first descendant that has a click listener, wherever the row's
        // listener sits.
        row.descendants().first { it.hasOnClickListeners() }.performClick()
    }
}
