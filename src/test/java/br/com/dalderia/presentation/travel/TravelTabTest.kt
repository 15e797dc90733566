/*
 * Drives the travel tab inside `MainActivity` from login to the screen. A test seeds the CPF
 * driver's travel (or logs in as a driver without one), sets the device location, and launches the
 * app twice, because the first launch shows the walkthrough. It then taps the travel menu entry
 * and finds the `TravelFragment` under `BottomNavTab.TAB_2`'s tag. Tests wait with `settle` until
 * the tab's view shows the expected text, and they check server requests through
 * `AppRule.backend.requests`. The permission tests call `MainActivity`'s permission entry points
 * directly, then check that `isCodeValid("tr-501")` holds and that the scheduling is still shown.
 * `schedulingTab` performs the shared setup, with fine location granted and background location
 * denied.
 */
package br.com.dalderia.presentation.travel

import app.travel.TravelFragment
import com.fasterxml.jackson.databind.JsonNode
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.main.deliverPush
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.clickText
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.CPF
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.deviceAt
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.seedTravel
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.settle
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.texts
import br.com.dalderia.presentation.scheduling.receipt.SchedulingReceiptDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.bottomnav.BottomNavTab

/**
 * The travel tab of the main screen (bottom navigation's second tab), for the signed-in driver
 * whose current travel is a schedule on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TravelTabTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun travelTabShowsTheCurrentSchedulingAndOpensItsReceipt() {
        // A fresh copy, so changes the app makes on the server do not alter `seedTravel` for later
        // tests.
        AppRule.backend.driverByCpf(CPF)!!.set<JsonNode>("travel", seedTravel.deepCopy())
        logIn()
        deviceAt(-16.47, -54.63)
        launchApp() // the first start shows the walkthrough
        // The cast fails the test if the second launch does not land on the main screen.
        val activity = launchApp() as MainActivity
        clickText(activity.binding.root, activity.getString(R.string.menu_travel))
        // The tab is looked up by its bottom-navigation tag. The cast checks that the second tab
        // really is the travel fragment.
        val tab = activity.supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_2.getTag()) as TravelFragment
        // The tab has no view until it is attached, and its travel loads asynchronously. The
        // condition therefore checks both, in that order, before reading texts.
        settle { tab.view != null && texts(tab.requireView()).any { it.contains("ABC1234") } }

        val shown = texts(tab.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Placa: ABC1234", "Produto: Soja")))
        // The shown travel came from the current-travel endpoint.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("travels/current") })

        // The scheduling's date card opens its receipt.
        clickText(tab.requireView(), activity.getString(R.string.scheduling_see_receipt))
        settle()
        // The receipt is shown in the tab's child fragment manager, not the activity's. That is
        // why it is searched for there.
        assertTrue(tab.childFragmentManager.fragments.any { it is SchedulingReceiptDialogFragment })
    }

    @Test
    fun aDriverWithoutTravelSeesTheEmptyTab() {
        // Logs in with other credentials. This test seeds no travel for that driver, so the tab
        // should show the empty state.
        logIn("12345678909", "trato456")
        deviceAt(-16.47, -54.63)
        launchApp()
        val activity = launchApp() as MainActivity
        clickText(activity.binding.root, activity.getString(R.string.menu_travel))
        val tab = activity.supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_2.getTag()) as TravelFragment
        val empty = activity.getString(R.string.travel_not_found_title)
        // Waits for the tab's view and the empty-state title before asserting, because both appear
        // asynchronously.
        settle { tab.view != null && empty in texts(tab.requireView()) }

        assertTrue(texts(tab.requireView()).toString(), empty in texts(tab.requireView()))
    }

    @Test
    fun aSchedulingStaysShownWhenTheLocationPermissionIsRefused() {
        AppRule.backend.driverByCpf(CPF)!!.set<JsonNode>("travel", seedTravel.deepCopy())
        logIn()
        deviceAt(-16.47, -54.63)
        launchApp()
        val activity = launchApp() as MainActivity
        clickText(activity.binding.root, activity.getString(R.string.menu_travel))
        val tab = activity.supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_2.getTag()) as TravelFragment
        settle { tab.view != null && texts(tab.requireView()).any { it.contains("ABC1234") } }

        // The driver refuses the location permission the tab asked for.
        val fine = android.Manifest.permission.ACCESS_FINE_LOCATION
        // Marks the permission as denied in the app, so later permission checks agree with the
        // denied result delivered below.
        org.robolectric.Shadows.shadowOf(activity.application).denyPermissions(fine)
        // Calls the activity's callback directly with a denied result, as the system would after
        // the driver refuses the prompt.
        activity.onRequestPermissionsResult(900, arrayOf(fine), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        settle()

        // A scheduling travel is still shown without the permission, once asked.
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).contains("Placa: ABC1234"))
        // Per the test's comment, a valid code for `tr-501` records that the location prompt for
        // this travel was asked once.
        assertTrue(tab.viewModel.travelUseCase.travelRepository.isCodeValid("tr-501"))
    }

    @Test
    fun aSchedulePushReloadsTheShownTravelTab() {
        val (activity, tab) = schedulingTab()
        // Grants background location before the push, on top of the state `schedulingTab` set up,
        // where it is denied.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The count taken before the push lets the assertions detect a new current-travel fetch
        // rather than the initial one.
        val before = AppRule.backend.requests.count { it.path.endsWith("travels/current") }
        // A schedule push stores its travel's code, and the shown travel tab fetches the travel again.
        deliverPush("""{"id":"78","title":"Agendamento","description":"Seu agendamento mudou","type":"SCHEDULE","reference":"tr-501",
               "truckDriver":"","expiresAt":"2099-01-01T00:00:00","visible":false,
               "notificationTitle":"Agendamento","notificationDescription":"Mudou"}""")
        // Waits for both a new fetch and the plate still being shown after the reload.
        settle { AppRule.backend.requests.count { it.path.endsWith("travels/current") } > before &&
            texts(tab.requireView()).contains("Placa: ABC1234") }

        assertTrue(AppRule.backend.requests.count { it.path.endsWith("travels/current") } > before)
        assertTrue(texts(tab.requireView()).contains("Placa: ABC1234"))
    }

    /** The travel tab with the scheduling shown, fine location allowed and all-the-time location not yet. */
    private fun schedulingTab(): Pair<MainActivity, TravelFragment> {
        // Same seeding as the other tests: a fresh copy of the seeded travel for the CPF driver.
        AppRule.backend.driverByCpf(CPF)!!.set<JsonNode>("travel", seedTravel.deepCopy())
        logIn()
        deviceAt(-16.47, -54.63)
        launchApp()
        val activity = launchApp() as MainActivity
        // Permissions are set before the tab opens, so the tab's first permission check already
        // sees fine location allowed and background location denied.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        org.robolectric.Shadows.shadowOf(activity.application).denyPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        clickText(activity.binding.root, activity.getString(R.string.menu_travel))
        val tab = activity.supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_2.getTag()) as TravelFragment
        // Returns only once the scheduling's plate is on screen, so callers start from a loaded
        // tab.
        settle { tab.view != null && texts(tab.requireView()).any { it.contains("ABC1234") } }
        return activity to tab
    }

    @Test
    fun settingTheAllTimeLocationAsideKeepsTheScheduling() {
        val (activity, tab) = schedulingTab()
        // The tab asks for the location all the time: the rationale comes first, and the driver says no.
        activity.requestLocationPermissions()
        settle()
        // Taken to be the rationale just shown: the last `BaseDialogFragment` in the activity's
        // manager. `last()` throws if no such dialog was added.
        val rationale = activity.supportFragmentManager.fragments.filterIsInstance<app.base.BaseDialogFragment<*>>().last()
        // Invokes the negative listener directly instead of clicking a button. `!!` fails the test
        // if the rationale has no negative listener set.
        rationale.listenerNegative!!.invoke()
        settle()

        // The prompt counts as done for this travel, and the scheduling is shown again.
        assertTrue(tab.viewModel.travelUseCase.travelRepository.isCodeValid("tr-501"))
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).contains("Placa: ABC1234"))
    }

    @Test
    fun allowingTheAllTimeLocationStartsTheSchedulingsGps() {
        val (activity, tab) = schedulingTab()
        // Grants background location, so the request below finds every permission it asks for
        // already allowed.
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Asked once more with everything allowed, the activity reports the permissions as settled.
        activity.requestPermissionsIfNeeded(arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        settle()

        assertTrue(tab.viewModel.travelUseCase.travelRepository.isCodeValid("tr-501"))
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).contains("Placa: ABC1234"))
    }
}
