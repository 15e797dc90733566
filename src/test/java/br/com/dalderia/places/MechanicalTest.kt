package br.com.dalderia.places

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MechanicalTest {
    @get:Rule
    val rule = AppRule()

    private val backend get() = AppRule.backend

    @Before
    fun device() {
        loginDriver()
        DeviceLocation.gpsOn = false
        DeviceLocation.install()
    }

    private fun openTruckSupport() = open<MechanicalActivity>(Intent("prd.navigate.mechanical.assistance"))

    @Test
    fun truckSupportOffersRepairShopWinchAndAutoParts() {
        val activity = openTruckSupport()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Apoio ao caminhoneiro", "Oficina mecânica", "Guincho", "Autopeças")))
    }

    @Test
    fun repairShopAsksPermissionThenGpsThenShowsTheAddressAndTheNearestWorkshops() {
        val activity = openTruckSupport()
        clickText(activity.window.decorView, "Oficina mecânica")
        until { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).nextStartedActivityForResult // the permission prompt
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idle()
        // The GPS is off: the enable-location dialog opens, and coming back with it on reads the position.
        val enable = shadowOf(activity).nextStartedActivityForResult
        assertEquals(921, enable.requestCode)
        DeviceLocation.gpsOn = true
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null)
        until { runCatching { viewWithText(dialogRoot(activity), "Sim") }.getOrNull() != null }
        // This machine's geocoder knows no address, so the sheet says so.
        assertTrue(texts(dialogRoot(activity)).toString(), "Endereço não encontrado" in texts(dialogRoot(activity)))
        clickText(dialogRoot(activity), "Sim")

        // The list: nearest first, in pages of the search (two here), the next page loaded by its token.
        until { backend.requests.count { it.path.endsWith("place/nearbysearch") } == 2 }
        val (first, next) = backend.requests.filter { it.path.endsWith("place/nearbysearch") }
        assertTrue(first.query.toString(), first.query["location"] == "-16.47,-54.635" && first.query["rankby"] == "distance")
        assertEquals("2", next.query["pagetoken"])
        until { "Auto Center Caminhoneiro" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.indexOf("Oficina Diesel Rondon") < shown.indexOf("Mecânica Pesada BR-163"))
    }
}
