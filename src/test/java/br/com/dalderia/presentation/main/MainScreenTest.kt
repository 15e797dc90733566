package br.com.dalderia.presentation.main

import app.home.HomeFragment
import app.menu.MenuFragment
import br.com.dalderia.clickText
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import br.com.dalderia.AppRule
import br.com.dalderia.launchApp
import br.com.dalderia.texts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun aLoggedDriverSeesTheHomePageWithTheTerminalCard() {
        logIn("12345678909", "trato456") // a driver with no travel: the page has no scheduling card
        launchApp() // the first start shows the walkthrough
        val main = launchApp() as MainActivity

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { "Olá, Ana!" in texts(home.requireView()) }
        // The terminal card: the first terminal is picked and its truck counts shown.
        waitUntil { "42" in texts(home.requireView()) && "17" in texts(home.requireView()) }
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("/trucks-counts/current") })
    }

    @Test
    fun aScheduledDriversHomeShowsTheSchedulingCard() {
        logIn()
        launchApp()
        val home = (launchApp() as MainActivity).homeFragment
        waitUntil { "Olá, João!" in texts(home.requireView()) }
        waitUntil { "Agendamento" in texts(home.requireView()) }
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("/travels/current") })
    }

    @Test
    fun theMenuTabShowsTheServerMenuAndItsRowsOpenTheirScreens() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        clickText(main.binding.root, "Mais")
        val menu = main.supportFragmentManager.primaryNavigationFragment as MenuFragment
        waitUntil { "Ana Lima" in texts(menu.requireView()) }

        clickText(menu.requireView(), "Sugestões")
        assertEquals("prd.navigate.suggestion", shadowOf(main).nextStartedActivity.action)
    }
}
