/*
 * Draws one stored page that holds each custom widget, checks the views they create, then drives
 * their binds and events. Binds read from two places: the app's global context, written through
 * GlobalContextWriter, and the server-driven library's GlobalContext, set directly as screenState.
 * The views helper flattens the tree so all<T> can pick widgets by class. Events end in
 * OpenNativeRoute actions, checked through the next started intent.
 */
package br.com.dalderia.presentation.beagle

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.globalcontext.GlobalContextKey
import app.globalcontext.GlobalContextWriter
import br.com.zup.beagle.android.context.GlobalContext as BeagleContext
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator
import customview.ShapeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's server-driven widgets, drawn from one page with their binds. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenWidgetsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Pre-order flattening: the view first, then each child's subtree in order. A view that is not
     * a ViewGroup gives a one-element list.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * reified lets the filter test T at run time; matches come back in tree order.
     */
    private inline fun <reified T : View> all(view: View): List<T> = views(view).filterIsInstance<T>()

    @Test
    fun widgetsRenderFromTheirJsonAndFollowTheirBinds() {
        val page = """{"_type": "ScrollView", "children": [
            {"_type": "TextWidget", "text": "Juros de @{global.loanInterestRate}% ao mês", "textStyle": "H3"},
            {"_type": "IconWidget", "iconData": {"icon": "SMALL_TRUCK", "color": "#F26522"}},
            {"_type": "BackgroundWidget", "shape": {"shapeType": "RECTANGLE_8", "color": "#EEEEEE"}},
            {"_type": "ImageWidget", "url": "http://localhost/images/truck.jpg", "placeholder": "MEDIUM"},
            {"_type": "ProgressBarWidget", "color": "#F26522"},
            {"_type": "ViewPagerIndicatorWidget", "selectedColor": "#F26522", "unselectedColor": "#CCCCCC", "numberOfPages": 4, "currentPage": 1},
            {"_type": "ProgressButtonWidget", "buttonWidget": ${button("Enviar")}, "progressColor": "#FFFFFF", "progress": true},
            {"_type": "CheckBoxWidget", "text": "Aceito os termos", "checked": false,
                "onPress": [{"_type": "EmptyFieldValidatorAction", "text": "@{onPress.checked}", "onSuccess": [${route("navigate.terms")}], "onError": []}]},
            {"_type": "TextInputWidget", "hint": "CPF", "inputMask": "CPF", "onTextChanged": [{"_type": "CpfValidatorAction",
                "cpf": "@{onText}", "onSuccess": [${route("navigate.user.data")}], "onError": []}]},
            {"_type": "ScreenStateWidget", "state": "@{global.screenState}",
                "progressBar": {"color": "#F26522"}, "emptyLayout": {"messageHtml": "Nada por aqui"},
                "errorLayout": {"errorMessage": "Falhou"}, "body": {"children": [{"_type": "TextWidget", "text": "Fretes da semana"}]}},
            {"_type": "ErrorLayoutWidget", "errorMessage": "Sem cotas hoje", "helpMessage": "Tente amanhã", "onRetry": [${route("navigate.quotas")}]}]}"""
        // screenState is set before the page opens, so the ScreenStateWidget first binds to the
        // EMPTY state.
        BeagleContext.set(mapOf("type" to "EMPTY", "message" to "Nenhum frete"), "screenState")
        val activity = openStoredPage("widgets", page)
        val root = activity.window.decorView

        // The rate is written after the page is drawn. The @{global.loanInterestRate} bind then
        // updates the text to "Juros de 2,5% ao mês".
        GlobalContext.get().koin.get<GlobalContextWriter>().write(GlobalContextKey.LOAN_INTEREST_RATE, "2,5")
        settle()
        assertTrue(texts(root).contains("Juros de 2,5% ao mês"))

        // first throws unless some ImageView got a drawable from the image widget.
        assertNotNull(all<ImageView>(root).first { it.drawable != null })
        assertEquals(1, all<ShapeView>(root).size)
        // The indicator holds one LinearLayout whose child count matches numberOfPages, 4.
        assertEquals(4, all<LinearLayout>(all<ViewPagerIndicator>(root).single()).single().childCount)
        val progressButton = all<ProgressButton>(root).single()
        // progress true makes the button's single ProgressBar visible.
        assertEquals(View.VISIBLE, all<ProgressBar>(progressButton).single().visibility)

        // clickText climbs from the label to the nearest clickable view. Checking the box hands
        // @{onPress.checked} to the validator, which the test expects to open navigate.terms.
        clickText(root, "Aceito os termos")
        assertEquals("prd.navigate.terms", shadowOf(activity).nextStartedActivity.action)

        // setText fires onTextChanged with the digits, and the test expects the CPF validator to
        // pass them and open navigate.user.data at once.
        all<EditText>(root).single().setText("52998224725")
        assertEquals("prd.navigate.user.data", shadowOf(activity).nextStartedActivity.action)

        // In the EMPTY state the text shown is the empty layout's own messageHtml, not the
        // context's message. The body and the error layout stay hidden, and texts skips them
        // because they are not VISIBLE.
        assertTrue(texts(root).contains("Nada por aqui"))
        assertTrue("Fretes da semana" !in texts(root) && "Falhou" !in texts(root))
        assertTrue(texts(root).containsAll(listOf("Sem cotas hoje", "Tente amanhã")))
        // "Tentar novamente" is not in the page JSON; the error layout widget supplies that button
        // and runs onRetry from it.
        clickText(root, "Tentar novamente")
        assertEquals("prd.navigate.quotas", shadowOf(activity).nextStartedActivity.action)

        // A later state shows its message in the error view it makes visible.
        BeagleContext.set(mapOf("type" to "ERROR", "message" to "Sem sinal"), "screenState")
        // There is no settle before this check, so the new state must redraw at once, showing the
        // context's message instead of the widget's errorMessage.
        assertTrue("Sem sinal" in texts(root) && "Falhou" !in texts(root))
    }

    @Test
    fun switchesHandTheirNewStateOnAndTheMenuSwitchWaitsForItsConfirmation() {
        val page = """{"_type": "ScrollView", "children": [
            {"_type": "SwitchWidget", "text": "Receber ofertas", "checked": false,
                "onPress": [{"_type": "EmptyFieldValidatorAction", "text": "@{onPress.checked}", "onSuccess": [${route("navigate.terms")}], "onError": []}]},
            {"_type": "MenuSwitchListItemWidget", "textWidget": {"_type": "TextWidget", "text": "Alarme"}, "dividerColor": null,
                "textChecked": "Alarme da fila ligado", "textUnchecked": "Alarme da fila desligado",
                "iconStartChecked": {"icon": "SMALL_BELL_ACTIVE"}, "iconStartUnchecked": {"icon": "SMALL_BELL_INACTIVE"},
                "hasCheckedConfirmation": true, "hasUncheckedConfirmation": false, "checked": false,
                "onChecked": [${route("navigate.game")}], "onUnchecked": []}]}"""
        val activity = openStoredPage("switches", page)
        val root = activity.window.decorView
        // Destructuring takes the first two SwitchMaterial views in tree order: the plain switch,
        // then the menu item's switch. It throws if fewer than two are found.
        val (offers, alarm) = all<SwitchMaterial>(root)

        offers.performClick()
        // The plain switch toggles on click and hands its new checked value to its actions.
        assertTrue(offers.isChecked)
        assertEquals("prd.navigate.terms", shadowOf(activity).nextStartedActivity.action)

        assertTrue(texts(root).contains("Alarme da fila desligado"))
        alarm.performClick()
        // Turning the alarm on asks first: the actions run and the switch stays off until the bind says on.
        assertEquals("prd.navigate.game", shadowOf(activity).nextStartedActivity.action)
        assertTrue(!alarm.isChecked)
    }
}
