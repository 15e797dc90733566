/*
 * Checks the game screen end to end: a logged-in driver's navigate intent resolves to
 * GameActivity, its web view loads the game page, and back asks before closing.
 */
package br.com.dalderia.presentation.game

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.settle
import br.com.dalderia.shownDialog
import br.com.dalderia.texts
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
class GameTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theGameLoadsForTheDriverAndBackAsksBeforeLeaving() {
        logIn()
        val context = RuntimeEnvironment.getApplication()
        // setPackage limits resolution to this app, so the check proves the manifest maps this
        // action to GameActivity.
        val route = Intent("prd.navigate.game").setPackage(context.packageName)
        val target = context.packageManager.resolveActivity(route, 0)!!.activityInfo.name
        assertEquals(GameActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(GameActivity::class.java, route).setup().get()
        settle()

        val url = shadowOf(activity.binding.webView).lastLoadedUrl
        // The url doubles as the assert message. It must point at the game page and must not end
        // in null, which is how a Kotlin string template prints a null value.
        assertTrue(url, url.startsWith("http://localhost:8089/pages/game") && !url.endsWith("null"))

        // Back does not close the screen at once: a dialog comes first, and only its yes answer
        // finishes the activity.
        activity.onBackPressed()
        settle()
        val dialog = activity.shownDialog().requireView()
        assertTrue("Deseja sair do jogo?" in texts(dialog))
        clickText(dialog, context.getString(br.com.dalderia.R.string.yes))
        assertTrue(activity.isFinishing)
    }
}
