/*
 * Builds SyroVexActivity with each journey step's action and walks it by tapping texts found in
 * the visible views, then checks the requests and the travel the backend holds. Before each test
 * the driver's travel is reset from a copy taken once, and the request count is noted so that
 * requests only counts what this test sent. The companion's helpers sign in over the app's own
 * HTTP client, set the emulated GPS and permissions, answer permission prompts, and poll the main
 * looper until a condition holds; QuotasTest reuses them.
 */
package br.com.dalderia.presentation.scheduling.journey

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.sylafen.SylaFenSchedulingFragment
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.scheduling.journey.delay.JourneyDelayInfoDialog
import br.com.dalderia.presentation.ui.dialog.RequestPermissionDialogFragment
import com.fasterxml.jackson.databind.JsonNode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scheduling.JourneyAetPermissionFragment
import scheduling.JourneyEtaSchedulingFragment
import scheduling.delay.JourneyDelayFragment
import syrovex.JourneyConfirmFragment

/**
 * The journey scheduling as the main screen opens it: SyroVexActivity started with the step's
 * action, for the signed-in driver whose current travel is a schedule (backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class JourneySchedulingTest {
    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so every use reads the rule's shared backend.
     */
    private val backend get() = AppRule.backend

    /**
     * Size of the backend's request log when the test began; requests skips everything before it,
     * including other tests' calls.
     */
    private var firstRequest = 0

    @Before
    fun signedInDriverWithTravel() {
        firstRequest = backend.requests.size
        // The travel is replaced with a fresh copy of the seed, so a status or distance changed by
        // an earlier test does not carry over, and the deepCopy keeps the seed itself unchanged.
        backend.driverByCpf(CPF)!!.set<JsonNode>("travel", seedTravel.deepCopy())
        signIn()
    }

    @Test
    fun invoiceReceivedStartsTheJourneyAndClosesTheFlow() {
        val activity = open("navigate.scheduling.journey.received.invoice")
        // current() reads the fragment in fl_container, which is the step now shown.
        val step = activity.current()
        assertTrue(step is app.journey.eta.EtaChangeFragment)
        assertTrue(texts(step.requireView()).contains(activity.getString(R.string.journey_received_invoice_title)))

        clickText(step.requireView(), R.string.journey_received_invoice_confirm)
        // settle polls until the flow finishes but returns silently on time-out, so the assertions
        // below repeat the condition.
        settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(requested("PUT", "schedules/status/waiting-invoice"))
        // The backend's stored travel shows the status that the request set.
        assertEquals("WAITING_INVOICE", driverTravel()["currentStatus"].asText())
    }

    @Test
    fun backOnTheFirstStepOpensTheSchedulingTab() {
        val activity = open("navigate.scheduling.journey.received.invoice")
        activity.onBackPressed()
        settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.action!!.endsWith("navigate.main.scheduling"))
    }

    @Test
    fun cancelRouteCancelsTheSchedulingAndConfirms() {
        val activity = open("navigate.scheduling.journey.cancel")
        val step = activity.current()
        assertTrue(step is SylaFenSchedulingFragment)

        clickText(step.requireView(), R.string.cancel_scheduling_confirm)
        // The cancel result appears as a child of the step's fragment, so the wait watches that
        // fragment's manager.
        settle { step.childFragmentManager.fragments.isNotEmpty() }

        assertTrue(requested("PUT", "schedules/status/cancel"))
        val dialog = step.childFragmentManager.fragments.single() as DialogFragment
        assertTrue(texts(dialog.requireView()).contains(activity.getString(R.string.cancel_scheduling_success)))
        // The cancel clears the stored travel on the backend, and @Before puts a copy back for the
        // next test.
        assertTrue(backend.driverByCpf(CPF)!!["travel"] == null)

        // Confirming leaves the journey for the main screen's scheduling tab.
        clickText(dialog.requireView(), R.string.right)
        settle { activity.isFinishing }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.action!!.endsWith("navigate.main.scheduling"))
    }

    @Test
    fun aetAnswerGivesTheEtaWhichDelayAndConfirmSendAsTheJourneyStart() {
        // Both location permissions are granted up front, so the flow opens on the AET question
        // instead of the permission step.
        deviceAt(-16.47, -54.63)
        val activity = open("navigate.scheduling.journey.init")
        val permission = activity.current()
        assertTrue(permission is JourneyAetPermissionFragment)

        clickText(permission.requireView(), R.string.yes)
        settle { activity.current() is JourneyEtaSchedulingFragment }
        // single() also proves the minimum ETA was asked for exactly once in this test, with the
        // AET answer and the device's longitude in its body.
        val eta = requests("POST", "schedules/current/minimum-eta").single()
        assertTrue(eta.body.contains("\"aetPermission\":true"))
        assertTrue(eta.body.contains("-54.63"))

        // Change: the delay step loads the allowed start delays; the slider moves the ETA by hours.
        clickText(activity.current().requireView(), R.string.journey_calc_scheduling_change)
        // The delay step counts as ready only once its help text is shown, not when the fragment
        // is first added.
        settle { activity.current() is JourneyDelayFragment && textOf(activity, R.string.journey_delay_help) != null }
        val delay = activity.current() as JourneyDelayFragment
        // A value of 3 gives a summary of "3 h", and the range text must then match two digits, a
        // colon, two digits and " h".
        delay.binding.slider.value = 3f
        settle { delay.binding.summaryText.text.toString() == "3 h" }
        // the same text formats the hours of delay and the clock time of the start
        assertEquals("3 h", delay.binding.summaryText.text.toString())
        assertTrue(delay.binding.rangeText.text.toString(), Regex("\\d{2}:\\d{2} h").matches(delay.binding.rangeText.text))
        clickText(delay.requireView(), R.string.journey_delay_help)
        settle { activity.supportFragmentManager.fragments.any { it is JourneyDelayInfoDialog } }
        (activity.supportFragmentManager.fragments.first { it is JourneyDelayInfoDialog } as DialogFragment).dismiss()
        clickText(delay.requireView(), R.string.journey_delay_confirm)
        settle { activity.current() is JourneyEtaSchedulingFragment }

        clickText(activity.current().requireView(), R.string.journey_calc_scheduling_confirm)
        settle { activity.current() is JourneyConfirmFragment }
        clickText(activity.current().requireView(), R.string.journey_confirm_button)
        settle { activity.isFinishing }

        // single() fails unless the journey start was sent exactly once in this test.
        val start = requests("PUT", "schedules/current/journey-start").single()
        assertTrue(start.body, start.body.contains("10800"))
        assertEquals("IN_PROGRESS", driverTravel()["currentStatus"].asText())
    }

    @Test
    fun aRefusedEtaShowsTheServerMessage() {
        deviceAt(-16.47, -54.63)
        // The travel is edited after the reset in @Before, so only this test sees a zero distance.
        // With it, the answer to the AET question ends in the server's error dialog.
        driverTravel().put("journeyDistance", 0)
        val activity = open("navigate.scheduling.journey.init")

        clickText(activity.current().requireView(), R.string.no)
        settle { activity.supportFragmentManager.findFragmentByTag("DefaultDialogFragment") != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("DefaultDialogFragment") as DialogFragment
        assertTrue(texts(dialog.requireView()).contains("Sem previsão de chegada"))
        // The flow stays on the AET question after the refusal.
        assertTrue(activity.current() is JourneyAetPermissionFragment)
    }

    @Test
    fun withoutTheLocationPermissionTheStepAsksForItThenGoesOn() {
        // Unlike deviceAt, this sets only the GPS and grants no permission, so the flow opens on
        // the permission step.
        gpsAt(-16.47, -54.63)
        val activity = open("navigate.scheduling.journey.init")
        settle { textOf(activity, R.string.gps_permission_allow) != null }
        assertTrue("Selecione Permitir localização" in texts(activity.window.decorView))

        clickText(activity.current().requireView(), R.string.gps_permission_allow)
        // The button only records a permission request on the activity; answerPermissionPrompt
        // below sends the answer back.
        settle { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))

        // Fine location granted, the location all the time is still missing: the step asks again, then for that one.
        answerPermissionPrompt(activity, grant = true)
        settle { textOf(activity, R.string.gps_permission_allow) != null }
        clickText(activity.current().requireView(), R.string.gps_permission_allow)
        settle { activity.supportFragmentManager.fragments.any { it is RequestPermissionDialogFragment } }
        val allTheTime = activity.supportFragmentManager.fragments.last { it is RequestPermissionDialogFragment } as DialogFragment
        // The dialog has its own window, so its texts are searched from that window's decor view,
        // not the activity's.
        clickText(allTheTime.dialog!!.window!!.decorView, R.string.gps_permission_settings)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        answerPermissionPrompt(activity, grant = true)

        // Every location permission granted: the step goes on to the AET question.
        settle { textOf(activity, R.string.gps_permission_allow) == null && textOf(activity, R.string.yes) != null }
        // The wait polled both texts, since the permission text being gone does not alone show
        // that the next step is up. They are asserted again because settle never fails on its own.
        assertTrue(activity.current() is JourneyAetPermissionFragment)
        assertTrue(textOf(activity, R.string.gps_permission_allow) == null && textOf(activity, R.string.yes) != null)
    }

    // -- helpers --

    private fun open(action: String): SyroVexActivity {
        val context = RuntimeEnvironment.getApplication()
        // The intent's action picks the step the activity opens on. setup() runs create through
        // resume, and the wait then needs a fragment to be added.
        val activity = Robolectric.buildActivity(SyroVexActivity::class.java, Intent(context, SyroVexActivity::class.java).setAction(action)).setup().get()
        settle { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity
    }

    /**
     * The !! fails when the container holds no fragment.
     */
    private fun FragmentActivity.current(): Fragment = supportFragmentManager.findFragmentById(R.id.fl_container)!!

    /**
     * The stored travel is returned as the backend's own node, so put() on it changes what the
     * backend answers.
     */
    private fun driverTravel() = backend.driverByCpf(CPF)!!["travel"] as com.fasterxml.jackson.databind.node.ObjectNode

    /**
     * toList() copies the log first, and a path matches when it ends with the given text.
     */
    private fun requests(method: String, path: String) =
        backend.requests.toList().drop(firstRequest).filter { it.method == method && it.path.endsWith(path) }

    private fun requested(method: String, path: String) = requests(method, path).isNotEmpty()

    companion object {
        const val CPF = "52998224725"
        // Copied once, when the companion is first initialised, from the travel the backend holds
        // then; each test starts from a copy of this copy.
        val seedTravel: JsonNode = AppRule.backend.driverByCpf(CPF)!!["travel"].deepCopy()

        /** Signs the driver in as the login screen does: the app's interceptor keeps the session token it is answered with. */
        fun signIn(password: String = "trato123") {
            // Runs synchronously on the test thread, so the session exists before any screen is
            // built; the response is only closed, not read.
            val client = GlobalContext.get().koin.get<OkHttpClient>(named("SignedOkHttpClient"))
            val body = """{"username":"$CPF","password":"$password"}""".toRequestBody("application/json".toMediaType())
            client.newCall(Request.Builder().url(AppRule.backend.url + "integra-rodo-entidades/v1/security/authenticate").post(body).build())
                .execute().close()
        }

        /** The device stands at the given place, GPS on, every location permission granted. */
        fun deviceAt(latitude: Double, longitude: Double) {
            // Grants are made on the application, so every activity built afterwards finds them
            // already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            gpsAt(latitude, longitude)
        }

        /** The host's GPS, which the location stand-in (stubs/location) answers from: on or off, its last fix at the given place. */
        fun gpsAt(latitude: Double, longitude: Double, on: Boolean = true) {
            val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
            // Both the provider state and the last known location are set, so on = false still
            // leaves a last location at the given place.
            gps.setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = 1_700_000_000_000 })
        }

        /** The driver answers the permission prompt [activity] showed last (null: the prompt is cut short); the answer comes back as Android sends it. */
        fun answerPermissionPrompt(activity: android.app.Activity, grant: Boolean?) {
            // The request and the prompt are read from the shadow before answering. The grant or
            // denial is applied on the application first, so a check made while handling the
            // result agrees with it.
            val request = shadowOf(activity).lastRequestedPermission
            val prompt = shadowOf(activity).nextStartedActivityForResult
            // A null answer sends a cancelled result with no data, leaving every permission as it
            // was.
            if (grant == null) return shadowOf(activity).receiveResult(prompt.intent, android.app.Activity.RESULT_CANCELED, null)
            val permissions = request.requestedPermissions
            if (grant) shadowOf(activity.application).grantPermissions(*permissions) else shadowOf(activity.application).denyPermissions(*permissions)
            // The result array has one entry per requested name, all granted or all denied, so a
            // mixed answer cannot be sent here.
            val results = IntArray(permissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            shadowOf(activity).receiveResult(prompt.intent, android.app.Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        }

        /** Lets the requests (on Rx's threads) answer and the main thread show them. */
        fun settle(until: () -> Boolean = { false }) {
            // Runs up to 150 rounds of idle, check and a 20 ms sleep, about 3 seconds of waiting
            // at most. It returns silently when time runs out, so callers assert the condition
            // again.
            repeat(150) {
                shadowOf(Looper.getMainLooper()).idle()
                if (until()) return
                Thread.sleep(20)
            }
            // A last idle after the rounds, so work posted during the final sleep still runs; with
            // the default condition this line is always reached.
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun texts(view: View): List<String> = when {
            // A view that is not VISIBLE hides its whole subtree, since its children are never
            // visited.
            view.visibility != View.VISIBLE -> emptyList()
            // Blank and null texts are dropped, so the list holds only readable strings, in
            // depth-first order.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        // Works depth-first and returns the first visible TextView whose whole text equals [text];
        // partial matches do not count.
        private fun find(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        fun textOf(activity: FragmentActivity, text: Int): View? = find(activity.window.decorView, activity.getString(text))

        fun clickText(root: View, text: Int) {
            // When nothing matches, the error lists every visible text under root.
            val view = find(root, root.context.getString(text)) ?: error("No view shows \"${root.context.getString(text)}\": ${texts(root)}")
            view.performClick()
            // settle() with no condition always runs all 150 rounds, so every tap waits about 3
            // seconds.
            settle()
        }
    }
}
