/*
 * Drives the home tab's queue card through its position dialog, alarm tutorial and switch, the
 * check-in and check-out sheets, a push-triggered reload and the empty state, all against the
 * rule's shared backend. The three card tests run inside queued, which adds driver "4" to that
 * backend's queue list and, in a finally block, removes every entry of that driver, so a failed
 * assertion still leaves the seeded queue as it was. UI steps wait with waitUntil polling, and
 * backend effects are checked through the paths of its recorded requests. The last test calls the
 * two queue view models from Koin without opening any screen.
 */
package br.com.dalderia.presentation.queue

import app.repository.AppConfigDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.main.descendants
import br.com.dalderia.presentation.main.deliverPush
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView
import br.com.dalderia.texts
import br.com.dalderia.clickText
import br.com.dalderia.presentation.queue.v2.FullCheckoutStatusDialog
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenSuccessDialog
import com.fasterxml.jackson.databind.node.ObjectNode
import androidx.appcompat.widget.SwitchCompat
import android.widget.Button
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The driver's place in a terminal's queue, from the home tab's queue card. */
@RunWith(RobolectricTestRunner::class)
class QueuePositionTest {
    @get:Rule
    val rule = AppRule()

    /** Puts Ana (driver 4) in the queue behind the two seeded trucks; [fields] change the entry. */
    private fun <T> queued(vararg fields: Pair<String, Any?>, block: () -> T): T {
        // The entry goes into the backend's own queue list, behind the entries already there, so
        // the position answers include it until the finally block removes it.
        val queue = AppRule.backend.list("queue")
        val entry = AppRule.backend.obj("driverId" to "4", "terminalName" to "Terminal Rondonópolis", "plateNumber" to "ABC1D23",
            "productName" to "Soja", "truckDriverName" to "Ana Lima", "stateType" to "DONE", "queueType" to "UNLOAD", *fields)
        queue.add(entry)
        try {
            return block()
        } finally {
            // Matching on driverId removes the entry even if a test changed its other fields. If
            // the check-out already took it out, nothing matches and nothing is removed.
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
        // The entry follows two seeded trucks, so it is third and the count is 2. The check needs
        // a text view whose whole text is exactly "2".
        assertTrue("2" in texts(home.requireView()))

        // The first CardView in depth-first order is taken as the queue card, so an earlier card
        // in the home layout would take the click instead.
        home.requireView().descendants().first { it is androidx.cardview.widget.CardView }.performClick()
        // The dialog is read only once resumed, so its view exists for the text checks below.
        waitUntil { home.queuePositionDialog.isResumed }
        val dialog = home.queuePositionDialog
        waitUntil { "ABC1D23" in texts(dialog.requireView()) }
        assertTrue("Ana Lima" in texts(dialog.requireView()))
        assertTrue("veículos na sua frente" in texts(dialog.requireView()))

        // The alarm is off: the tutorial explains it once and is marked as seen.
        val config = GlobalContext.get().koin.get<AppConfigDataSource>()
        waitUntil { dialog.childFragmentManager.fragments.any { it is AlarmQueuePositionTutorialDialogFragment } }
        assertTrue(config.isFirstLaunch())
        // single() fails if the tutorial was added twice or was already removed.
        val tutorial = dialog.childFragmentManager.fragments.filterIsInstance<AlarmQueuePositionTutorialDialogFragment>().single()
        tutorial.binding.actionButton.performClick()
        waitUntil { dialog.childFragmentManager.fragments.none { it is AlarmQueuePositionTutorialDialogFragment } }

        // Turning the switch on stores the alarm at once.
        assertTrue("Alarme desativado" in texts(dialog.requireView()))
        val switch = dialog.requireView().descendants().filterIsInstance<MenuSwitchListItemView>().single()
        // The click goes to the SwitchCompat inside the list item, not to the item view itself.
        switch.descendants().filterIsInstance<SwitchCompat>().single().performClick()
        waitUntil { "Alarme ativado" in texts(dialog.requireView()) }
        assertTrue(config.isBiometricAvailable())
        assertFalse(AppRule.backend.requests.none { it.path.endsWith("v1/signed/truck-driver/queue/position") })
    }

    @Test
    fun theQueueCardChecksInAndOutOfTheTerminalsQueue() = queued("stateType" to "AUTHORIZED_LOAD_UNLOAD_QUEUE") {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        val home = main.homeFragment
        // The terminal let Ana into its queue: the card offers the check-in.
        waitUntil { "Entrada na fila liberada" in texts(home.requireView()) }
        // A queue push: the app checks her position, and the card loads it again.
        val reloads = { AppRule.backend.requests.count { it.path.endsWith("v2/signed/truck-driver/queue/position") } }
        // reloads is a lambda, so each call counts the log again; this snapshot taken before the
        // push lets the wait below see a new request.
        val before = reloads()
        deliverPush("""{"id":"80","title":"Fila","description":"Sua posição mudou","type":"QUEUE","reference":"q-1","truckDriver":"4",
            "expiresAt":"2099-01-01T00:00:00","visible":true,"notificationTitle":"Fila","notificationDescription":"Mudou"}""")
        // The wait also needs the check-in text back, so it ends only once the reloaded card shows
        // it again.
        waitUntil { reloads() > before && "Entrada na fila liberada" in texts(home.requireView()) }
        home.requireView().descendants().first { it is androidx.cardview.widget.CardView }.performClick()
        val dialog = home.getQueueV2Model()
        waitUntil { dialog.isResumed && "Você já pode entrar na fila" in texts(dialog.requireView()) }

        // The first shown ProgressButton is taken, skipping hidden ones, and the click goes to the
        // Button nested inside it.
        dialog.requireView().descendants().first { it is ProgressButton && it.isShown }.descendants().first { it is Button }.performClick()
        waitUntil { home.childFragmentManager.fragments.any { it is FullScreenSuccessDialog } }
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("queue/check-in") })
        // Meanwhile the terminal calls her; the success dialog's button shows her position.
        AppRule.backend.list("queue").first { it["driverId"].asText() == "4" }.let { (it as ObjectNode).put("called", true) }
        val success = home.childFragmentManager.fragments.filterIsInstance<FullScreenSuccessDialog>().single()
        assertTrue("Tudo pronto!" in texts(success.requireView()))
        clickText(success.requireView(), "Posição na fila")

        // Her turn: the check-out sheet asks her to go to the terminal.
        waitUntil { dialog.childFragmentManager.fragments.any { it is FullCheckoutStatusDialog } }
        val checkout = dialog.childFragmentManager.fragments.filterIsInstance<FullCheckoutStatusDialog>().single()
        waitUntil { "Chegou a sua vez de descarregar" in texts(checkout.requireView()) }
        checkout.requireView().descendants().first { it is ProgressButton }.descendants().first { it is Button }.performClick()
        // The confirmation after check-out is added to the activity's fragment manager, not to the
        // dialog's or the home fragment's.
        waitUntil { main.supportFragmentManager.fragments.any { it is DefaultDialogFragment } }
        val done = main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().single()
        assertTrue("Tudo pronto!" in texts(done.requireView()) && "O terminal já sabe que você está a caminho." in texts(done.requireView()))
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("queue/check-out") })
        // The check-out removed the entry from the backend list, which leaves the finally block in
        // queued nothing to remove.
        assertTrue(AppRule.backend.list("queue").none { it["driverId"].asText() == "4" })
    }

    @Test
    fun aReloadDuringThePositionsCountdownOpensNoOtherScreen() = queued {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        val queue = main.homeFragment.getTravelViewModel()
        // Third in line: the card counts down to the position's next update.
        waitUntil { queue.queueState.value == checkout.QueueViewModel.QueueState.CURRENT }
        val reloads = { AppRule.backend.requests.count { it.path.endsWith("v2/signed/truck-driver/queue/position") } }
        val before = reloads()
        deliverPush("""{"id":"81","title":"Fila","description":"Sua posição mudou","type":"QUEUE","reference":"q-2","truckDriver":"4",
            "expiresAt":"2099-01-01T00:00:00","visible":true,"notificationTitle":"Fila","notificationDescription":"Mudou"}""")
        waitUntil { reloads() > before && queue.queueState.value == checkout.QueueViewModel.QueueState.CURRENT }
        // idleFor advances the main looper's clock by 2 seconds and runs the tasks due in that
        // time, so a countdown the reload left running would fire here. The generateSequence below
        // then keeps taking started intents until none is left, so every activity started so far
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The reload stopped the old countdown only: the freight contract stays closed.
        assertFalse(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action?.endsWith("navigate.freight.contract") == true })
    }

    @Test
    fun aDriverOutOfTheQueueGetsTheEmptyStateFromBothServices() {
        logIn("12345678909", "trato456")
        val koin = GlobalContext.get().koin
        // The first service answers no position; the second refuses with its own error code.
        val first = koin.get<queueposition.QueuePositionViewModel>()
        // The screen name is passed as given; the wait polls the state until it turns EMPTY.
        first.fetchPosition("screen_init")
        waitUntil { first.state.value == queueposition.QueuePositionViewModel.QueueState.EMPTY }
        val second = koin.get<checkout.QueueViewModel>()
        second.loadQueuePosition()
        waitUntil { second.queueState.value == checkout.QueueViewModel.QueueState.EMPTY }
    }
}
