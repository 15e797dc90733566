/*
 * Checks the suggestion screen end to end. After a login it opens SuggestionActivity by its route,
 * types a suggestion and sends it. It then inspects both the request the backend recorded and the
 * dialog shown in reply.
 */
package br.com.dalderia.presentation.menu

import android.content.Intent
import androidx.fragment.app.DialogFragment
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.shownTexts
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.presentation.menu.suggestion.SuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import br.com.dalderia.presentation.main.descendants

@RunWith(RobolectricTestRunner::class)
class SuggestionTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theTypedSuggestionIsSentAndThanked() {
        logIn()
        val route = Intent("prd.navigate.suggestion").setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SuggestionActivity::class.java, route).setup().get()

        activity.binding.inputField.setText("Mostrar o tempo de fila no início")
        // submitButton must wrap exactly one Button; single fails the test if there are none or
        // several.
        val send = activity.binding.submitButton.descendants().filterIsInstance<android.widget.Button>().single()
        // Waiting for isEnabled keeps the click from landing before the screen has reacted to the
        // typed text.
        waitUntil { send.isEnabled }
        send.performClick()

        // The dialog marks the end of the send, so the recorded request is read only after it
        // appears.
        waitUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        // last takes the most recent matching request, so calls made by the login or earlier steps
        // are not picked up.
        val sent = AppRule.backend.requests.last { it.path.endsWith("/suggestions") }
        assertEquals("POST", sent.method)
        assertEquals(true, sent.body.contains("Mostrar o tempo de fila no início"))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(true, "Sugestão enviada!" in shownTexts(dialog.requireView()))
    }
}
