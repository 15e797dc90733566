/*
 * Drives the configuration screen reached from the menu tab and checks its two switches: the queue
 * alarm, and biometrics, which shows only when the shadow BiometricManager says the device can
 * authenticate. Each test sets that answer first. openConfiguration then logs in, launches the
 * main screen, follows the menu row's route and builds the activity it resolves to. Changes that
 * need confirmation leave the toggle and the stored value as they were until "Sim" is clicked in
 * the dialog that shownDialog returns. Stored values are read back from AppConfigDataSource
 * through Koin.
 */
package br.com.dalderia.presentation.config

import android.app.Activity
import app.menu.MenuFragment
import app.repository.AppConfigDataSource
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.settle
import br.com.dalderia.shownDialog
import br.com.dalderia.texts
import br.com.dalderia.domain.model.BiometricStatus
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Sets what Robolectric's shadow BiometricManager answers for canAuthenticate; each test calls
     * it before openConfiguration.
     */
    private fun biometricsOnTheDevice(available: Boolean) {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(available)
    }

    /** From the menu tab's "Configurações" row, through its route, to the screen ([onMain] first answers what the main screen asks). */
    private fun openConfiguration(onMain: (MainActivity) -> Unit = {}): ConfigurationActivity {
        logIn("12345678909", "trato456")
        launchApp()
        // The activity from the second launchApp is the one used, and the cast throws if it is not
        // MainActivity.
        val main = launchApp() as MainActivity
        // onMain runs before the menu is opened, so a test can answer dialogs the main screen
        // shows first.
        onMain(main)
        clickText(main.binding.bottomNavigation, "Mais")
        // After the "Mais" click the menu is read as the primary navigation fragment; the cast
        // fails if another fragment is primary.
        val menu = main.supportFragmentManager.primaryNavigationFragment as MenuFragment
        waitUntil { "Configurações" in texts(menu.requireView()) }
        clickText(menu.requireView(), "Configurações")
        val route = shadowOf(main).nextStartedActivity
        assertEquals("prd.navigate.configuration", route.action)

        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(main.packageManager.resolveActivity(route, 0)!!.activityInfo.name) as Class<Activity>
        val screen = Robolectric.buildActivity(type, route).setup().get() as ConfigurationActivity
        settle()
        return screen
    }

    @Test
    fun theMenusConfigurationRowOpensTheQueueAlarmSwitchAndTurningItOffAsksFirst() {
        biometricsOnTheDevice(false)
        val screen = openConfiguration()
        // No biometrics on this device: their switch stays hidden.
        assertFalse(screen.binding.secondSwitch.isShown)
        val alarm = screen.binding.firstSwitch
        // Reads isBiometricAvailable() afresh on each call; this test treats that value as the
        // alarm's stored state.
        val flag = { GlobalContext.get().koin.get<AppConfigDataSource>().isBiometricAvailable() }
        val toggle = alarm.binding.toggle
        // The alarm's starting state is not fixed, so the test first brings it to on if needed.
        if (!toggle.isChecked) {
            // Turning it on needs no confirmation.
            toggle.performClick()
            settle()
            assertTrue(flag())
        }
        assertTrue("Alarme ativado" in texts(alarm))

        toggle.performClick()
        settle()
        // Still on until the driver confirms.
        assertTrue(flag())
        // Turning the alarm off asks first. "Sim" commits the change, after which the stored flag,
        // the label and the toggle all read off.
        val dialog = screen.shownDialog()
        assertTrue("Desativar o alarme?" in texts(dialog.requireView()))
        clickText(dialog.requireView(), "Sim")
        assertFalse(flag())
        assertTrue("Alarme desativado" in texts(alarm))
        assertFalse(toggle.isChecked)
    }

    @Test
    fun onADeviceWithBiometricsTheirSwitchShowsAndTurningItOnAsksFirst() {
        biometricsOnTheDevice(true)
        val screen = openConfiguration()
        waitUntil { screen.binding.secondSwitch.isShown }
        val biometrics = screen.binding.secondSwitch
        // No key is ready yet: off.
        assertTrue("Biometria desativada" in texts(biometrics))
        val toggle = biometrics.binding.toggle
        assertFalse(toggle.isChecked)

        toggle.performClick()
        settle()
        val dialog = screen.shownDialog()
        assertTrue("Usar a biometria para entrar no app?" in texts(dialog.requireView()))
        // "Não" cancels, so the switch stays off and keeps its label.
        clickText(dialog.requireView(), "Não")
        assertFalse(toggle.isChecked)
        assertTrue("Biometria desativada" in texts(biometrics))
    }

    @Test
    fun afterYesOnTheOfferTheBiometricsSwitchIsOnAndTurnsOffAndOnAgain() {
        biometricsOnTheDevice(true)
        // A lambda, so each call reads the current BiometricStatus.
        val status = { GlobalContext.get().koin.get<AppConfigDataSource>().getBiometricStatus() }
        GlobalContext.get().koin.get<AppConfigDataSource>().resetCache() // the new-feature popup was seen
        val screen = openConfiguration { main ->
            // The prompt chain's offer: "Sim" makes the key in the device's keystore (stubs/keystore).
            waitUntil { main.supportFragmentManager.fragments.any { it is DefaultDialogFragment && it.view != null } }
            clickText(main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().first().requireView(), "Sim")
            waitUntil { status() == BiometricStatus.ENABLED }
        }
        val biometrics = screen.binding.secondSwitch
        val toggle = biometrics.binding.toggle
        // The key is there: the screen's cipher is made and the switch shows on.
        waitUntil { biometrics.isShown && toggle.isChecked }
        assertTrue("Biometria ativada" in texts(biometrics))

        toggle.performClick()
        settle()
        assertTrue("Desativar a biometria?" in texts(screen.shownDialog().requireView()))
        // Turning biometrics off also asks first. "Sim" stores DISABLED and turns the toggle and
        // label off.
        clickText(screen.shownDialog().requireView(), "Sim")
        assertEquals(BiometricStatus.DISABLED, status())
        assertFalse(toggle.isChecked)
        assertTrue("Biometria desativada" in texts(biometrics))

        toggle.performClick()
        settle()
        // Still off until the driver confirms.
        assertFalse(toggle.isChecked)
        assertTrue("Usar a biometria para entrar no app?" in texts(screen.shownDialog().requireView()))
        clickText(screen.shownDialog().requireView(), "Sim")
        // Turning it back on completes asynchronously, so the test waits for the toggle before
        // checking that the status is ENABLED.
        waitUntil { toggle.isChecked }
        assertEquals(BiometricStatus.ENABLED, status())
        assertTrue("Biometria ativada" in texts(biometrics))
    }
}
