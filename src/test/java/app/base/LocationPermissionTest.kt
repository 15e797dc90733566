/*
 * Drives the location permission flow of an activity built on the base permission activity, using
 * the walkthrough screen under Robolectric. The steps run in the order a user meets them. The
 * shadow activity records the last permission request and the next activity started for a result,
 * and the assertions read both. Granting through the application's shadow changes what the second
 * request does. Dialogs are found through shownDialog and their buttons are clicked by their
 * visible text.
 */
package app.base

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.provider.Settings
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.presentation.walkthrough.WalkthroughActivity
import br.com.dalderia.settle
import br.com.dalderia.shownDialog
import br.com.dalderia.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * BasePermissionActivity's location flow on a screen built on it: fine location first, then the
 * background-location rationale, then the denied and manual-settings dialogs its screens open.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun fineThenBackgroundThenDeniedDialogs() {
        // setup() takes the activity through create, start and resume, so it can show dialogs and
        // request permissions.
        val activity = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()
        val screen = shadowOf(activity)

        activity.requestLocationPermissions()
        // With nothing granted, the first request asks for fine location alone.
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), screen.lastRequestedPermission.requestedPermissions)

        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        // Once fine location is granted, the same call shows the background rationale instead of
        // asking again. settle lets the dialog appear before it is read.
        activity.requestLocationPermissions()
        settle()
        val rationale = activity.shownDialog().requireView()
        assertTrue(texts(rationale).contains("Localização o tempo todo"))
        assertTrue(texts(rationale).contains("Selecione Permitir o tempo todo nas permissões de localização."))
        // Only accepting the rationale sends the background request, which becomes the last
        // requested permission.
        clickText(rationale, "Ir para as configurações")
        assertArrayEquals(arrayOf(ACCESS_BACKGROUND_LOCATION), screen.lastRequestedPermission.requestedPermissions)

        var askedAgain = false
        // then is null, so only the askAgain callback is checked. The dialog's Permitir button
        // must fire it.
        activity.showPermissionDeniedDialog(askAgain = { askedAgain = true }, then = null)
        settle()
        clickText(activity.shownDialog().requireView(), "Permitir")
        assertTrue(askedAgain)

        activity.showManualPermissionDialog()
        settle()
        clickText(activity.shownDialog().requireView(), "Ativar manualmente")
        // The manual dialog's button starts the app details settings for a result. Its data is the
        // app's package as a package: URI.
        val settings = screen.nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:br.com.dalderia", settings.intent.dataString)
    }
}
