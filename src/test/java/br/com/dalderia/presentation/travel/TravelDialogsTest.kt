/*
 * Checks that the travel tab's dialogs show the seeded travel's data and that they close or call
 * back as expected. Before each test, `signedInDriver` writes the seeded travel into the CPF
 * driver's server state, signs in, and builds a plain `FragmentActivity` to act as host. The
 * `show` helper adds a dialog to that host and settles, so the dialog's view exists before `texts`
 * reads it. The receipt, ETA and pre-scheduling tests do not build their own travel. They read the
 * travel back from the Koin `TravelStorage` and pass that object to the dialog. So each dialog is
 * checked against the same `Travel` it was given.
 */
package br.com.dalderia.presentation.travel

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.CPF
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.seedTravel
import com.fasterxml.jackson.databind.JsonNode
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.settle
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.signIn
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.texts
import br.com.dalderia.presentation.scheduling.calculated.SchedulingCalculatedDialogFragment
import br.com.dalderia.presentation.scheduling.journey.pre.PreSchedulingBottomSheetDialog
import br.com.dalderia.presentation.scheduling.receipt.SchedulingReceiptDialogFragment
import br.com.dalderia.presentation.terms.TravelTermsDialog
import app.repository.TravelStorage
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The travel tab's dialogs, shown as the tab shows them (its child fragment manager) for the
 * signed-in driver whose current travel the backend stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class TravelDialogsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Built again before every test. It hosts every dialog that `show` opens, and it resolves the
     * string resources used in the expected texts.
     */
    private lateinit var host: FragmentActivity

    @Before
    fun signedInDriver() {
        // `deepCopy` leaves `seedTravel` itself untouched. Any change the app makes to this
        // driver's travel on the server then stays inside this test.
        AppRule.backend.driverByCpf(CPF)!!.set<JsonNode>("travel", seedTravel.deepCopy())
        signIn()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Shows the dialog without a tag and returns the same instance, so a test can chain straight
     * into `requireView()`.
     */
    private fun show(dialog: DialogFragment): DialogFragment {
        dialog.show(host.supportFragmentManager, null)
        // Runs the pending fragment transaction so the dialog's view is created. Without it,
        // `requireView()` would throw because no view exists yet.
        settle()
        return dialog
    }

    @Test
    fun termsShowTheTravelsTermFromTheServer() {
        // The travel id comes from the driver JSON seeded above. The term request checked below
        // therefore refers to that same travel.
        val dialog = show(TravelTermsDialog().fetchTravelId(AppRule.backend.driverByCpf(CPF)!!["travel"]["id"].asText()))
        // The term is fetched after the dialog opens. This waits until the plate appears in its
        // text rather than asserting right after `show`.
        settle { texts(dialog.requireView()).any { it.contains("ABC1234") } }

        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("confirmo a viagem com o veículo ABC1234") })
        assertTrue(shown.toString(), "Termos de uso" in shown)
        // Proves the text came from a request for the seeded travel's term, whose id here is
        // `tr-501`.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("term/travel/tr-501") })
    }

    @Test
    fun termsShowTheTermAgainWhenTheScreenIsRecreated() {
        // Uses its own `ActivityController` instead of `host`, because only the controller can
        // `recreate()` the activity.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TravelTermsDialog().fetchTravelId(AppRule.backend.driverByCpf(CPF)!!["travel"]["id"].asText())
            .show(controller.get().supportFragmentManager, "terms")
        settle()
        // Recreation destroys the activity and restores its fragments as new instances. The dialog
        // shown above is therefore no longer the one on screen.
        controller.recreate()
        // Looks up the restored instance by tag. The cast fails the test if no dialog was restored
        // under that tag.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("terms") as DialogFragment
        // Waits for the restored dialog to load the term again. This passes only if the travel id
        // given through `fetchTravelId` survived recreation.
        settle { texts(dialog.requireView()).any { it.contains("ABC1234") } }
        assertTrue(texts(dialog.requireView()).any { it.contains("confirmo a viagem com o veículo ABC1234") })
    }

    @Test
    fun receiptShowsTheSchedulingUntilClosed() {
        // The storage read runs on the io scheduler, and `blockingGet` waits for its single result
        // on the test thread.
        val travel = GlobalContext.get().koin.get<TravelStorage>().observeTravel().subscribeOn(Schedulers.io()).blockingGet()
        // `initTravel`'s result is cast so it can go through `show`, which takes a
        // `DialogFragment`.
        val dialog = show(SchedulingReceiptDialogFragment().initTravel(travel) as DialogFragment)

        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("AG-2024-0501", "Placa: ABC1234", "Produto: Soja")))
        // The receipt's window forces the screen to full brightness, which is 1.0 in
        // `screenBrightness`.
        assertTrue(dialog.dialog!!.window!!.attributes.screenBrightness == 1.0f)

        // Back closes it.
        @Suppress("DEPRECATION")
        dialog.dialog!!.onBackPressed()
        // Lets the dismissal triggered by back finish before `isAdded` is read.
        settle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun etaDetailsShowTheCalculatedSchedulingAndCloseOnItsButton() {
        val travel = GlobalContext.get().koin.get<TravelStorage>().observeTravel().subscribeOn(Schedulers.io()).blockingGet()
        val dialog = show(SchedulingCalculatedDialogFragment().initTravel(travel) as DialogFragment)

        val shown = texts(dialog.requireView())
        // The expected texts are built with the same scheduling's formatters and string resources.
        // Dates, distance and the yes/no answer therefore follow whatever those formatters
        // produce, not hard-coded strings.
        val scheduling = travel.scheduling!!
        assertTrue(shown.toString(), shown.containsAll(listOf(
            host.getString(R.string.scheduling_calculated_aet_permission), host.getString(if (scheduling.aetPermission) R.string.yes else R.string.no),
            scheduling.getDistanceFormat(), host.getString(R.string.scheduling_date_format, scheduling.dateSchedulingDateFormat(), scheduling.dateSchedulingDayOfWeek()),
            scheduling.dateSchedulingTimeFormat())))

        // The close button is found by its string resource. Clicking it must remove the dialog
        // from its fragment manager.
        br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.clickText(dialog.requireView(), R.string.scheduling_calculated_close)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun preSchedulingShowsTheTerminalAndClientAndConfirms() {
        val scheduling = GlobalContext.get().koin.get<TravelStorage>().observeTravel().subscribeOn(Schedulers.io()).blockingGet().scheduling!!
        // Count how many times each listener runs, so the test can show that confirming runs only
        // the confirm side, and only once.
        var confirmed = 0
        var cancelled = 0
        val dialog = show(PreSchedulingBottomSheetDialog().setScheduling(scheduling)
            .setConfirmListener { confirmed++ }.setCancelListener { cancelled++ })

        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf(scheduling.terminalDescription, scheduling.clientName)))
        // Not cancelable, so back and outside touches do not close the sheet. Its buttons are the
        // only way out.
        assertFalse(dialog.isCancelable)

        // The sheet's confirm button runs its confirm listener (SchedulingConfirmClick opens the journey).
        br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.clickText(dialog.requireView(), R.string.pre_scheduling_confirm)
        // Exactly one confirm call and no cancel call for a single click on confirm.
        assertTrue(confirmed == 1 && cancelled == 0)
        assertFalse(dialog.isAdded)
    }
}
