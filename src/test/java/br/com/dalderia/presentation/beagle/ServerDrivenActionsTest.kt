/*
 * Checks the app's server-driven actions by storing a JSON page of buttons in the backend's state,
 * opening it in the generic screen and clicking each button by its label. Where it can, each
 * button's action chain ends in an OpenNativeRoute. The assertions expect that route back as the
 * action of the next started intent, with a "prd." prefix, and read it from the shadow activity.
 * Pages are built with the shared button and route helpers plus the local validation builder.
 * Clicks and waits go through clickText and settle, which idle the main looper.
 */
package br.com.dalderia.presentation.beagle

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import br.com.dalderia.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import app.repository.TravelStorage
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's server-driven actions, run by a page's buttons, grouped by family. */
@RunWith(RobolectricTestRunner::class)
class ServerDrivenActionsTest {
    /**
     * Each test runs under AppRule, whose backend (AppRule.backend) holds the pages that
     * openStoredPage stores.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Builds a validator action whose success branch opens navigate.user.data and whose error
     * branch opens navigate.terms, so the started intent's action tells which branch ran. For
     * example, validation("PlateValidatorAction", "plate", "AB-12") gives a PlateValidatorAction
     * with plate AB-12.
     */
    private fun validation(action: String, field: String, value: String) =
        """{"_type": "$action", "$field": "$value", "onSuccess": [${route("navigate.user.data")}], "onError": [${route("navigate.terms")}]}"""

    @Test
    fun validatorsRunTheirSuccessOrErrorActions() {
        // The CPF button first unmasks the formatted text, then hands the unmask action's result
        // to the CPF validator through the @{unmaskedText} bind.
        val unmaskThenCheck = """{"_type": "UnmaskTextAction", "text": "529.982.247-25",
            "onResult": [${validation("CpfValidatorAction", "cpf", "@{unmaskedText}")}]}"""
        val page = """{"_type": "ScrollView", "children": [
            ${button("CPF", unmaskThenCheck)},
            ${button("Placa", validation("PlateValidatorAction", "plate", "AB-12"))},
            ${button("Telefone", validation("PhoneValidatorAction", "phone", "(11) 9 8765-4321"))},
            ${button("Senha", validation("PasswordValidatorAction", "password", "123"))}]}"""
        val activity = openStoredPage("form", page)
        val root = activity.window.decorView
        // Each pair is a button label and the route its click must open. By this table the CPF and
        // the phone pass, while the plate AB-12 and the password 123 take the error route.
        val expected = listOf("CPF" to "prd.navigate.user.data", "Placa" to "prd.navigate.terms",
            "Telefone" to "prd.navigate.user.data", "Senha" to "prd.navigate.terms")
        // There is no settle between clicks, so each click must start its intent at once.
        // nextStartedActivity removes the intent it returns, so each pass sees only its own. The
        // label doubles as the failure message.
        for ((label, action) in expected) {
            clickText(root, label)
            assertEquals(label, action, shadowOf(activity).nextStartedActivity.action)
        }
    }

    @Test
    fun alertsShowDialogsThatRunTheirActions() {
        val page = """{"_type": "ScrollView", "children": [
            ${button("Sair da conta", """{"_type": "CustomAlertAction", "type": "CONFIRM", "description": "Deseja sair?",
                "positiveText": "Sim", "negativeText": "Não", "onPressPositive": [${route("navigate.terms")}], "cancelable": true}""")},
            ${button("Avisar", """{"_type": "TopAlertAction", "description": "Frete salvo", "textColor": "#FFFFFF",
                "backgroundColor": "#2E7D32", "iconId": "SMALL_CHECK", "dismissTimeMillis": 3000}""")}]}"""
        val activity = openStoredPage("alerts", page)
        clickText(activity.window.decorView, "Sair da conta")
        // With no condition, settle runs its full wait, so the confirm dialog's fragment and
        // window exist before dialogRoot reads them.
        settle()
        assertTrue(texts(dialogRoot(activity)).contains("Deseja sair?"))
        // The test expects the first Button found in the dialog's tree to be the one that runs
        // onPressPositive.
        firstButton(dialogRoot(activity)).performClick()
        assertEquals("prd.navigate.terms", shadowOf(activity).nextStartedActivity.action)

        clickText(activity.window.decorView, "Avisar")
        // The top alert also shows as a DialogFragment. dialogRoot takes the last one in the
        // fragment list, which is where its text is looked for.
        settle { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertTrue(texts(dialogRoot(activity)).contains("Frete salvo"))
    }

    /**
     * Depth-first search for the first Button. A Button returns itself and a ViewGroup tries its
     * children in order. A branch with no Button throws from firstNotNullOf, and runCatching turns
     * that into null so the search moves on. A tree with no Button at all throws
     * NoSuchElementException.
     */
    private fun firstButton(view: View): Button = view as? Button
        ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { firstButton((view as ViewGroup).getChildAt(it)) }.getOrNull() }

    /**
     * Returns the decor view of the last DialogFragment. It throws if there is none or if its
     * dialog or window is not created yet, which is why callers settle first.
     */
    private fun dialogRoot(activity: BeagleServerDrivenActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    @Test
    fun navigationActionsCloseDialogsAndScreens() {
        val page = """{"_type": "ScrollView", "children": [
            ${button("Fechar aviso", """{"_type": "DismissDialogAction", "tag": "promo"}""")},
            ${button("Sair", """{"_type": "FinishAffinityAction"}""")}]}"""
        val activity = openStoredPage("promo", page)
        // A plain DialogFragment is shown under the tag the DismissDialogAction names. After the
        // click, a null lookup by that tag means the action removed it.
        DialogFragment().show(activity.supportFragmentManager, "promo")
        settle()
        clickText(activity.window.decorView, "Fechar aviso")
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("promo"))
        clickText(activity.window.decorView, "Sair")
        // The check follows the click directly, so FinishAffinityAction is expected to mark the
        // activity finishing at once.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun utilityActionsHandTheBuildConfigOnAndThemeTheStatusBar() {
        // AppBuildConfigAction hands its result on as onResult, given here as a single action
        // rather than a list. The test expects @{onResult.flavor} to pass the empty-field check
        // and open navigate.game.
        val flavorCheck = """{"_type": "AppBuildConfigAction", "onResult":
            {"_type": "EmptyFieldValidatorAction", "text": "@{onResult.flavor}", "onSuccess": [${route("navigate.game")}], "onError": []}}"""
        val page = """{"_type": "ScrollView", "children": [
            ${button("Versão", flavorCheck)},
            ${button("Tema escuro", """{"_type": "StatusBarThemeAction", "light": false}""", """{"_type": "CloseKeyboardAction"}""")}]}"""
        val activity = openStoredPage("tools", page)
        clickText(activity.window.decorView, "Versão")
        settle()
        assertEquals("prd.navigate.game", shadowOf(activity).nextStartedActivity.action)

        // The screen starts with a light status bar (BeagleServerDrivenActivity.onCreate).
        val decor = activity.window.decorView
        // The light status bar is one bit of systemUiVisibility. Masking with the flag gives the
        // flag when it is set and 0 once the dark theme clears it.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        clickText(decor, "Tema escuro")
        assertEquals(0, decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @Test
    fun theTravelCacheActionHandsTheStoredTravelOnUnlessItIsGone() {
        signIn()
        // The app keeps the driver's travel when it reads it (the home tab does).
        GlobalContext.get().koin.get<TravelStorage>().observeTravel().blockingGet()
        // Opens navigate.game when the @{travel.id} handed on by TravelCacheAction passes the
        // check. When no travel is handed on, nothing starts.
        val cached = """{"_type": "EmptyFieldValidatorAction", "text": "@{travel.id}", "onSuccess": [${route("navigate.game")}], "onError": []}"""
        val page = """{"_type": "ScrollView", "children": [
            ${button("Viagem", """{"_type": "TravelCacheAction", "onResult": [$cached]}""")},
            ${button("Viagem encerrada", """{"_type": "TravelCacheAction", "errorCode": "travel.not.found", "onResult": [$cached]}""")}]}"""
        val activity = openStoredPage("travel", page)
        clickText(activity.window.decorView, "Viagem")
        assertEquals("prd.navigate.game", shadowOf(activity).nextStartedActivity.action)
        clickText(activity.window.decorView, "Viagem encerrada")
        // The intent from the first button was already taken by the assert above, so null here
        // means the second click started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
