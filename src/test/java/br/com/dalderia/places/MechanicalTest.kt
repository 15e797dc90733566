/*
 * Exercises the truck-support screen's repair-shop flow: the location permission chain, enabling
 * the GPS, the address sheet, the manual place search, the workshop list fetched page by page, and
 * the detail's call and copy actions. Each test starts from the @Before state: the request log
 * cleared, the driver logged in, the GPS given a position but left off, and the network on. Tests
 * then change that state before opening the screen through its route action. Assertions read the
 * shown texts and the requests the test backend recorded, so each `until` must see the awaited
 * dialog or request before the next click.
 */
package br.com.dalderia.places

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.answerPermissionPrompt
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.deviceAt
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.gpsAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MechanicalTest {
    @get:Rule
    val rule = AppRule()

    /**
     * This is a getter, so every read goes through to AppRule.backend.
     */
    private val backend get() = AppRule.backend

    @Before
    fun device() {
        backend.requests.clear() // one server serves the whole run: count this test's requests only
        loginDriver()
        // The GPS starts off. The tests that need it on call gpsAt again or use deviceAt.
        gpsAt(-16.4700, -54.6350, on = false)
        online(true)
    }

    /**
     * Replaces the active network's capabilities on the shadow connectivity manager. With `on`
     * false the new set is empty, so no internet capability is reported.
     */
    private fun online(on: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * open() sets the app's package on this implicit intent and starts the activity the manifest
     * maps the action to.
     */
    private fun openTruckSupport() = open<MechanicalActivity>(Intent("prd.navigate.mechanical.assistance"))

    @Test
    fun truckSupportOffersRepairShopWinchAndAutoParts() {
        val activity = openTruckSupport()
        val shown = texts(activity.window.decorView)
        // The whole shown list is the failure message, so a missing label prints what was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Apoio ao caminhoneiro", "Oficina mecânica", "Guincho", "Autopeças")))
    }

    /** The repair shop card, fine location granted at its prompt: the location all the time comes next, its explanation, then its own prompt. */
    private fun askForLocationAllTheTime(): MechanicalActivity {
        val activity = openTruckSupport()
        clickText(activity.window.decorView, "Oficina mecânica")
        // The permission is requested after the click is handled, so the test waits for it instead
        // of reading a null request.
        until { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answerPermissionPrompt(activity, grant = true)
        // dialogRoot throws through its `!!` calls while no dialog is showing. runCatching turns
        // that into null, so this idiom can poll until the explanation dialog appears.
        until { runCatching { viewWithText(dialogRoot(activity), "Ir para as configurações") }.getOrNull() != null }
        clickText(dialogRoot(activity), "Ir para as configurações")
        // After the explanation's button, only background location is requested; fine location is
        // not asked again.
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        return activity
    }

    @Test
    fun repairShopAsksPermissionThenGpsThenShowsTheAddressAndTheNearestWorkshops() {
        val activity = askForLocationAllTheTime()
        answerPermissionPrompt(activity, grant = true)
        idle()
        // The GPS is off: the enable-location dialog opens, and coming back with it on reads the position.
        val enable = shadowOf(activity).nextStartedActivityForResult
        // The enable-location screen is started for a result with request code 921, and the test
        // answers that same intent below.
        assertEquals(921, enable.requestCode)
        // The GPS is turned on before RESULT_OK is handed back, so the screen can read the
        // position when the result arrives.
        gpsAt(-16.4700, -54.6350)
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        until { runCatching { viewWithText(dialogRoot(activity), "Sim") }.getOrNull() != null }
        // This machine's geocoder knows no address, so the sheet says so.
        assertTrue(texts(dialogRoot(activity)).toString(), "Endereço não encontrado" in texts(dialogRoot(activity)))
        clickText(dialogRoot(activity), "Sim")

        // The list: nearest first, in pages of the search (two here), the next page loaded by its token.
        until { backend.requests.count { it.path.endsWith("place/nearbysearch") } == 2 }
        // Destructuring takes the first two matching requests. With exactly two counted above,
        // `first` is the initial search and `next` is the page request.
        val (first, next) = backend.requests.filter { it.path.endsWith("place/nearbysearch") }
        // The query carries the coordinates shortened: -16.4700 becomes -16.47 and -54.6350
        // becomes -54.635.
        assertTrue(first.query.toString(), first.query["location"] == "-16.47,-54.635" && first.query["rankby"] == "distance")
        assertEquals("2", next.query["pagetoken"])
        until { "Auto Center Caminhoneiro" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        // Comparing indexes in the flattened text list checks display order: the nearer workshop
        // comes first.
        assertTrue(shown.toString(), shown.indexOf("Oficina Diesel Rondon") < shown.indexOf("Mecânica Pesada BR-163"))
    }

    @Test
    fun repairShopOfflineSaysSoAndARefusedPermissionOrGpsOpensThePlaceSearch() {
        deviceAt(-16.4700, -54.6350)
        online(false)
        val offline = openTruckSupport()
        clickText(offline.window.decorView, "Oficina mecânica")
        // With no internet capability, the click ends at the network-not-found dialog.
        until { runCatching { viewWithText(dialogRoot(offline), offline.getString(R.string.network_not_found)) }.getOrNull() != null }

        // Online again, the GPS left off: the place is searched by hand.
        online(true)
        gpsAt(-16.4700, -54.6350, on = false)
        val gpsOff = openTruckSupport()
        clickText(gpsOff.window.decorView, "Oficina mecânica")
        val enable = shadowOf(gpsOff).nextStartedActivityForResult
        assertEquals(921, enable.requestCode)
        // Cancelling the enable-location screen leads to the manual place search instead of a
        // position read.
        shadowOf(gpsOff).receiveResult(enable.intent, Activity.RESULT_CANCELED, null)
        until { runCatching { viewWithText(dialogRoot(gpsOff), "Onde você está?") }.getOrNull() != null }

        // The permission refused, or its prompt cut short: the place search, and each new try asks again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = openTruckSupport()
        // Three rounds run on one activity: two refusals, then a prompt cut short. Each round must
        // see a new permission request, which shows the screen asks again rather than remembering
        // the refusal.
        listOf(false, false, null).forEach { answer ->
            val asked = shadowOf(activity).lastRequestedPermission
            clickText(activity.window.decorView, "Oficina mecânica")
            // The identity check (`!==`) against the previous request object detects a new request
            // even when its permission list is the same.
            until { shadowOf(activity).lastRequestedPermission !== asked }
            answerPermissionPrompt(activity, grant = answer)
            until { runCatching { viewWithText(dialogRoot(activity), "Onde você está?") }.getOrNull() != null }
            // Dismissing the last dialog fragment closes the place search, so the next round's
            // click reaches the card in the activity's window.
            activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last().dismiss()
            idle()
        }
    }

    /** The repair shop card with the permission given and the GPS on: the address sheet opens. */
    private fun openAddressSheet(): MechanicalActivity {
        deviceAt(-16.4700, -54.6350)
        val activity = openTruckSupport()
        clickText(activity.window.decorView, "Oficina mecânica")
        // The "Não" button marks the address sheet as shown; callers pick "Sim" or "Não" on it
        // next.
        until { runCatching { viewWithText(dialogRoot(activity), "Não") }.getOrNull() != null }
        return activity
    }

    /** The place search opens in [activity]; a place picked there lists the workshops around it. */
    private fun pickAPlace(activity: MechanicalActivity) {
        until { runCatching { viewWithText(dialogRoot(activity), "Onde você está?") }.getOrNull() != null }
        // findEditText locates the search field. The typed query's result is awaited below before
        // it is clicked.
        findEditText(dialogRoot(activity)).setText("auto center")
        until { runCatching { viewWithText(dialogRoot(activity), "Auto Center Caminhoneiro") }.getOrNull() != null }
        clickText(dialogRoot(activity), "Auto Center Caminhoneiro")
        until { "Auto Center Caminhoneiro" in texts(activity.window.decorView) }
        val nearby = backend.requests.last { it.path.endsWith("place/nearbysearch") }
        // The nearby search is centred on the picked place's coordinates, not on the device
        // position -16.47,-54.635.
        assertEquals("-23.8953,-46.4253", nearby.query["location"])
    }

    @Test
    fun searchingAPlaceListsTheWorkshopsAroundIt() {
        val activity = openAddressSheet()
        clickText(dialogRoot(activity), "Não")
        pickAPlace(activity)
    }

    @Test
    fun refusingLocationAllTheTimeOrTurningDownItsExplanationOpensThePlaceSearch() {
        val refused = askForLocationAllTheTime()
        // Refusing background location leads to the same place search that pickAPlace waits for.
        answerPermissionPrompt(refused, grant = false)
        pickAPlace(refused)
        // Fine location kept: the card explains the location all the time again, and "Agora não" leads to the same search.
        val notNow = openTruckSupport()
        clickText(notNow.window.decorView, "Oficina mecânica")
        until { runCatching { viewWithText(dialogRoot(notNow), "Agora não") }.getOrNull() != null }
        clickText(dialogRoot(notNow), "Agora não")
        pickAPlace(notNow)
    }

    @Test
    fun workshopDetailCallsAndCopiesAfterSendingTheReviewIntent() {
        val activity = openAddressSheet()
        clickText(dialogRoot(activity), "Sim")
        until { "Oficina Diesel Rondon" in texts(activity.window.decorView) }
        clickText(activity.window.decorView, "Oficina Diesel Rondon")
        until { "Copiar telefone: (66) 3421-1000" in texts(activity.window.decorView) }

        // The detail is taken as the last fragment added; the cast fails the test if another
        // fragment came after it.
        val detail = activity.supportFragmentManager.fragments.last() as placedetail.PlaceDetailFragment
        // This click starts the dial intent awaited below.
        detail.binding.closeButton.binding.actionButton.performClick()
        until { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_DIAL }
        // The URI is decoded before comparing. The number is dialled with a leading 0 before the
        // shown "(66) 3421-1000".
        assertEquals("tel:0(66) 3421-1000", shadowOf(activity).nextStartedActivity.data.toString().let { android.net.Uri.decode(it) })
        // Calling also posts a review intent whose body names the workshop's id "ws-1" and its
        // name.
        val intent = backend.requests.last { it.path.endsWith("reviews/intent") }
        assertTrue(intent.body, intent.body.contains("ws-1") && intent.body.contains("Oficina Diesel Rondon"))

        clickText(activity.window.decorView, "Copiar telefone: (66) 3421-1000")
        // Copying the number posts a second review intent, hence the count of 2.
        until { backend.requests.count { it.path.endsWith("reviews/intent") } == 2 }
        until { activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip != null }
        assertEquals("(66) 3421-1000", activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    /**
     * Depth-first search for the first EditText. A branch with none throws NoSuchElementException,
     * either from `else` or from firstNotNullOf. The parent's runCatching turns that into null so
     * the next sibling is tried, and the top call throws when the whole tree has none.
     */
    private fun findEditText(view: android.view.View): android.widget.EditText = when (view) {
        is android.widget.EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findEditText(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
