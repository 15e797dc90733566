package br.com.dalderia.presentation.queue

import app.repository.AppConfigDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.main.descendants
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView
import br.com.dalderia.texts
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The driver's place in a terminal's queue, from the home tab's queue card. */
@RunWith(RobolectricTestRunner::class)
class QueuePositionTest {
    @get:Rule
    val rule = AppRule()

    /** Puts Ana (driver 4) in the queue behind the two seeded trucks; [fields] change the entry. */
    private fun <T> queued(vararg fields: Pair<String, Any?>, block: () -> T): T {
        val queue = AppRule.backend.list("queue")
        val entry = AppRule.backend.obj("driverId" to "4", "terminalName" to "Terminal Rondonópolis", "plateNumber" to "ABC1D23",
            "productName" to "Soja", "truckDriverName" to "Ana Lima", "stateType" to "DONE", "queueType" to "UNLOAD", *fields)
        queue.add(entry)
        try {
            return block()
        } finally {
            queue.removeAll { it["driverId"].asText() == "4" }
        }
    }

    @Test
    fun theFirstQueueCardOpensThePositionItsAlarmTutorialAndSwitch() = queued("version" to 1) {
        logIn("12345678909", "trato456")
        launchApp()
        val home = (launchApp() as MainActivity).homeFragment
        // Third in line: two trucks ahead.
        waitUntil { "veículos na sua frente na fila" in texts(home.requireView()) }
        assertTrue("2" in texts(home.requireView()))

        home.requireView().descendants().first { it is androidx.cardview.widget.CardView }.performClick()
        waitUntil { home.queuePositionDialog.isResumed }
        val dialog = home.queuePositionDialog
        waitUntil { "ABC1D23" in texts(dialog.requireView()) }
        assertTrue("Ana Lima" in texts(dialog.requireView()))
        assertTrue("veículos na sua frente" in texts(dialog.requireView()))

        // The alarm is off: the tutorial explains it once and is marked as seen.
        val config = GlobalContext.get().koin.get<AppConfigDataSource>()
        waitUntil { dialog.childFragmentManager.fragments.any { it is AlarmQueuePositionTutorialDialogFragment } }
        assertTrue(config.isFirstLaunch())
        val tutorial = dialog.childFragmentManager.fragments.filterIsInstance<AlarmQueuePositionTutorialDialogFragment>().single()
        tutorial.binding.actionButton.performClick()
        waitUntil { dialog.childFragmentManager.fragments.none { it is AlarmQueuePositionTutorialDialogFragment } }

        // Turning the switch on stores the alarm at once.
        assertTrue("Alarme desativado" in texts(dialog.requireView()))
        val switch = dialog.requireView().descendants().filterIsInstance<MenuSwitchListItemView>().single()
        switch.descendants().filterIsInstance<SwitchCompat>().single().performClick()
        waitUntil { "Alarme ativado" in texts(dialog.requireView()) }
        assertTrue(config.isBiometricAvailable())
        assertFalse(AppRule.backend.requests.none { it.path.endsWith("v1/signed/truck-driver/queue/position") })
    }
}
