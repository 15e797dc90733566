/*
 * Exercises the main screen after login: the home page and its terminal card, an empty terminal
 * list, the scheduling card and its push reload, the menu and services tabs, route intents, the
 * freight marketing dialog, forced logout on a refused token refresh, and the pre-scheduling
 * offer. Each test logs in through the repository with logIn, launches twice because the first
 * start shows the walkthrough, drives views with clickText, and polls with waitUntil while the
 * backend answers on its own threads. The backend's recorded requests and stored data are the main
 * evidence; the one test that empties a seeded list puts it back in finally.
 */
package br.com.dalderia.presentation.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.DialogFragment
import app.benefit.ui.BenefitFragment
import app.home.HomeFragment
import app.main.SyroVexViewModel
import app.usecase.FreightMktPreferencesUseCase
import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences
import br.com.dalderia.presentation.home.freightaggregatormkt.FreightAggregatorMktDialog
import org.koin.core.context.GlobalContext
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.shownDialog
import br.com.dalderia.topDialog
import br.com.dalderia.dialogTexts
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.platform.app.InstrumentationRegistry
import app.menu.MenuFragment
import br.com.dalderia.presentation.services.ServicesBottomSheetDialog
import br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity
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
    fun aLoggedDriverSeesTheHomePageWithTheTerminalCardAndTheTabsSwitch() {
        logIn("12345678909", "trato456") // a driver with no travel: the page has no scheduling card
        launchApp() // the first start shows the walkthrough
        val main = launchApp() as MainActivity

        // single requires exactly one HomeFragment among the activity's fragments.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The greeting carries the logged driver's first name, so its presence shows the user data
        // has loaded.
        waitUntil { "Olá, Ana!" in texts(home.requireView()) }
        // The terminal card: the first terminal is picked and its truck counts shown.
        waitUntil { "42" in texts(home.requireView()) && "17" in texts(home.requireView()) }
        // Proves the counts came from the backend's current truck-counts endpoint.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("/trucks-counts/current") })

        clickText(main.binding.bottomNavigation, "Benefícios")
        assertTrue(main.supportFragmentManager.primaryNavigationFragment is BenefitFragment)
        clickText(main.binding.bottomNavigation, "Início")
        // Returning to the home tab gives back the same HomeFragment instance, not a new one.
        assertEquals(home, main.supportFragmentManager.primaryNavigationFragment)
    }

    @Test
    fun anEmptyTerminalListLeavesTheHomePageUp() {
        val terminals = AppRule.backend.list("terminals")
        // deepCopy keeps the seeded terminals, so finally can restore them after the list is
        // emptied in place.
        val seeded = terminals.deepCopy()
        terminals.removeAll()
        // What kills the app on a device (an exception in a main-thread callback) only reaches this handler here.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // The current handler is kept to be put back in finally; until then, any uncaught
        // exception on this thread is collected instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            logIn("12345678909", "trato456")
            launchApp()
            val home = (launchApp() as MainActivity).homeFragment
            // Waits until the home shows the greeting and the terminals value holds something,
            // here the empty list, so the empty case has been handled.
            waitUntil { "Olá, Ana!" in texts(home.requireView()) && home.homeViewModel.terminalHomeControl.terminals.value != null }
            // Comparing against an empty list prints any collected exceptions when the assert
            // fails.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            terminals.addAll(seeded)
        }
    }

    @Test
    fun aScheduledDriversHomeShowsTheSchedulingCardAndATravelPushReloadsIt() {
        logIn()
        launchApp()
        val main = launchApp() as MainActivity
        val home = main.homeFragment
        waitUntil { "Olá, João!" in texts(home.requireView()) }
        // This driver has a current travel, so the home gets the scheduling card.
        waitUntil { "Agendamento" in texts(home.requireView()) }
        val travels = { AppRule.backend.requests.count { it.path.endsWith("/travels/current") } }
        // Baseline of current-travel requests, so the push's reload shows as a rise.
        val before = travels()

        // A visible schedule push stores its travel's code, the menu tab's badge counts it, and the shown home asks
        // for the travel again.
        deliverPush("""{"id":"79","title":"Agendamento","description":"Seu agendamento mudou","type":"SCHEDULE","reference":"tr-501",
            "truckDriver":"1","expiresAt":"2099-01-01T00:00:00","visible":true,"notificationTitle":"Agendamento","notificationDescription":"Mudou"}""")
        // getChildAt(4) picks the tab view by its position, so reordering the tabs changes which
        // tab this reads.
        waitUntil { travels() > before && "1" in texts(main.binding.bottomNavigation.getChildAt(4)) }
        waitUntil { "Agendamento" in texts(home.requireView()) }
    }

    @Test
    fun theMenuTabShowsTheServerMenuAndItsRowsOpenTheirScreens() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        clickText(main.binding.bottomNavigation, "Mais")
        val menu = main.supportFragmentManager.primaryNavigationFragment as MenuFragment
        // The menu comes from the server; the driver's full name appearing shows it has loaded.
        waitUntil { "Ana Lima" in texts(menu.requireView()) }

        clickText(menu.requireView(), "Sugestões")
        // Suggestions start an intent by action, not by class.
        assertEquals("prd.navigate.suggestion", shadowOf(main).nextStartedActivity.action)
        // Without internet the chat does not open and the driver is told so.
        clickText(menu.requireView(), "Fale com a gente")
        // This first press happens before the active network has any internet capability, so it
        // gets the no-connection dialog.
        assertTrue("Sem conexão com a internet. Verifique sua rede e tente novamente." in texts(main.shownDialog().requireView()))
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Gives the active network the internet capability, so the second press opens the chat.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        clickText(menu.requireView(), "Fale com a gente")
        assertEquals("chat.client.ChatActivity", shadowOf(main).nextStartedActivity.component!!.className)

        // Leaving the account asks first, then ends the session and opens the login.
        clickText(menu.requireView(), "Sair da conta")
        // The confirmation is taken as the most recently added DialogFragment.
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertTrue("Deseja sair da sua conta?" in texts(confirm.requireView()) && "Cancelar" in texts(confirm.requireView()))
        clickText(confirm.requireView(), "Sair")
        waitUntil { main.isFinishing }
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login intent must carry OPEN_FROM_LOGOUT set to true.
        assertTrue(login.getBooleanExtra("OPEN_FROM_LOGOUT", false))
    }

    @Test
    fun theServicesTabOpensTheServerSheetWhoseRowsRunTheirActions() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        clickText(main.binding.bottomNavigation, "Serviços")
        // The services tab opens a bottom sheet instead of switching the primary fragment; single
        // requires exactly one.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<ServicesBottomSheetDialog>().single()
        waitUntil { "Serviços para você, Ana" in texts(sheet.requireView()) }

        clickText(sheet.requireView(), "Jogo")
        // The game row starts the same action that GameTest resolves to GameActivity.
        assertEquals("prd.navigate.game", shadowOf(main).nextStartedActivity.action)
        // The quotas open on their tutorial until it is set aside.
        clickText(sheet.requireView(), "Cotas")
        assertEquals(QuotasTutorialActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        clickText(sheet.requireView(), "Fechar")
        // Close removes the sheet from the fragment manager.
        assertTrue(main.supportFragmentManager.fragments.none { it is ServicesBottomSheetDialog })
    }

    @Test
    fun aRouteIntentReachesTheRunningMainScreenAndOpensItsTab() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        val route = Intent("prd.navigate.main.menu").setPackage(main.packageName)
        // Resolves the route within this package to MainActivity.
        assertEquals(MainActivity::class.java.name, main.packageManager.resolveActivity(route, 0)!!.activityInfo.name)

        // The screen is single-task: the route comes to the running one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, route)
        // callActivityOnNewIntent hands the route to the running instance, and the tab switch
        // follows.
        waitUntil { main.supportFragmentManager.primaryNavigationFragment is MenuFragment }
        // This intent has no package set; it is handed straight to the activity, so no resolution
        // takes place.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent("prd.navigate.main.home"))
        waitUntil { main.supportFragmentManager.primaryNavigationFragment is HomeFragment }

        // The queue route resets to the home tab and refreshes it: the chosen terminal's truck counts are fetched again.
        waitUntil { "42" in texts(main.homeFragment.requireView()) }
        val counts = { AppRule.backend.requests.count { it.path.endsWith("/trucks-counts/current") } }
        // Baseline of truck-count requests; a rise proves the queue route fetched them again.
        val before = counts()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent("prd.navigate.main.queue"))
        waitUntil { counts() > before }
        // The home tab is primary again after the queue route.
        assertEquals(main.homeFragment, main.supportFragmentManager.primaryNavigationFragment)
    }

    @Test
    fun theFreightMarketingDialogCountsItsViewsAndANoIsKept() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        // The start sync posts this when the remote config turns the dialog on.
        main.mainViewModel.events.setValue(SyroVexViewModel.Event.FreightAggregatorDialogEvent)
        waitUntil { main.supportFragmentManager.fragments.any { it is FreightAggregatorMktDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FreightAggregatorMktDialog>().single()
        assertTrue("Conheça a busca de fretes" in texts(dialog.requireView()))

        clickText(dialog.requireView(), "Agora não")
        waitUntil { main.supportFragmentManager.fragments.none { it is FreightAggregatorMktDialog } }
        val seen = GlobalContext.get().koin.get<FreightMktPreferencesUseCase>().getMktPreferences()
        // Not now closes the dialog, and the stored preferences count one view and mark the
        // feature as already seen.
        assertEquals(FreightAggregatorMktPreferences(numTimesSeenDialog = 1, clickedAlreadySeenFreightAggregator = true), seen)
    }

    @Test
    fun aRefusedSessionRenewalLogsOutThroughTheSplashToTheLoginWithItsMessage() {
        logIn()
        launchApp()
        val main = launchApp() as MainActivity
        waitUntil { "Olá, João!" in texts(main.homeFragment.requireView()) }
        // Drains the intents already started, so the next one read is the splash started by the
        // logout.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // The password changed elsewhere: the tokens expire and the refresh token is refused.
        AppRule.backend.endSessions()
        // mCallback10 is the data-binding listener for pull-to-refresh; calling onRefresh sends
        // home requests that meet the ended session.
        main.homeFragment.binding.mCallback10.onRefresh() // the driver pulls the home to refresh it
        // peek waits without consuming the intent, so the next line can still read it.
        br.com.dalderia.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(br.com.dalderia.presentation.splash.SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("FORCED_USER_LOGOUT_EXTRA", false))
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("security/refresh-token") })
        // Logging out clears the stored user.
        waitUntil { GlobalContext.get().koin.get<app.repository.UserRepository>().getUser() == null }
        // Builds the splash from the very intent main started, so the forced-logout extra goes
        // with it.
        val splashScreen = org.robolectric.Robolectric.buildActivity(br.com.dalderia.presentation.splash.SplashActivity::class.java, splash).setup().get()
        // Each request refused meanwhile may start the splash again; the login comes from the splash.
        var started: Intent? = null
        br.com.dalderia.awaitMain {
            // Keeps the last intent seen, since a later poll can return null after the splash has
            // already started the login.
            started = shadowOf(splashScreen).nextStartedActivity ?: started
            started?.component?.className == LoginActivity::class.java.name
        }
        // The login is built from the splash's intent, so the extra it checks must have been
        // passed on by the splash.
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        assertTrue(login.intent.getBooleanExtra("FORCED_USER_LOGOUT_EXTRA", false))
        br.com.dalderia.awaitMain { login.topDialog() != null }
        assertTrue(login.dialogTexts().contains(login.getString(br.com.dalderia.R.string.authorization_error)))
    }

    @Test
    fun aPreSchedulingForAnotherTravelIsOfferedAndConfirmingOpensTheJourney() {
        logIn()
        launchApp()
        val main = launchApp() as MainActivity
        val koin = GlobalContext.get().koin
        // The app's Koin-held EventBus; events posted on it are what bring up the pre-scheduling
        // offer.
        val bus = koin.get<org.greenrobot.eventbus.EventBus>()
        // A pre-scheduled scheduling with the fields the sheet needs; the sheet must show its
        // terminal description and client name.
        val scheduling = br.com.dalderia.domain.model.travel.Scheduling(
            firstTruckDriverName = "João", terminalName = "T1", terminalDescription = "Terminal Norte", dateScheduling = "2026-12-18T08:00:00",
            lastUpdate = "2026-12-17T08:00:00", startTimeScheduling = "2026-12-18T07:00:00", startTimeSelected = "2026-12-18T07:00:00",
            clientName = "Cooperativa Sul", status = br.com.dalderia.domain.model.travel.ScheduleStatus.PRE_SCHEDULED, carrierName = "Trans",
            terminalTruckMinSize = "", terminalTruckMaxSize = "", terminalMinDelay = "", terminalMaxDelay = "", terminalOrientation = "",
            distance = null, aetPermission = false, arrivalEstimate = "2026-12-18T08:00:00",
        )
        val offer = { main.supportFragmentManager.fragments.filterIsInstance<br.com.dalderia.presentation.scheduling.journey.pre.PreSchedulingBottomSheetDialog>().firstOrNull() }
        // A push made travel t1 the current one: its pre-scheduling is not offered.
        koin.get<app.repository.TravelStorage>().setTravelCode("t1")
        bus.post(app.event.PreSchedulingEvent("t1", scheduling))
        // A condition that is already true runs one idle step of the main looper, giving the event
        // its chance to show a sheet before the check.
        waitUntil { true }
        assertTrue(offer() == null)

        // A different travel code, so this time the offer is shown.
        bus.post(app.event.PreSchedulingEvent("t2", scheduling))
        waitUntil { offer()?.view != null }
        val sheet = offer()!!.requireView()
        assertTrue(texts(sheet).containsAll(listOf("Terminal Norte", "Cooperativa Sul")))
        // Drains earlier intents, so the next one read is the journey started by the confirm
        // press.
        while (shadowOf(main).nextStartedActivity != null) Unit
        clickText(sheet, "Confirmar agendamento")
        val journey = shadowOf(main).nextStartedActivity
        assertEquals(br.com.dalderia.presentation.scheduling.journey.SyroVexActivity::class.java.name, journey.component!!.className)
        // Confirming starts the journey screen with its init action.
        assertEquals("navigate.scheduling.journey.init", journey.action)

        // Offered again, "Não vou fazer esta viagem" opens the journey's cancellation.
        bus.post(app.event.PreSchedulingEvent("t2", scheduling))
        // Waits until the sheet is on screen again before clicking.
        waitUntil { offer()?.view?.isShown == true }
        clickText(offer()!!.requireView(), "Não vou fazer esta viagem")
        // The refusal starts the journey with its cancel action.
        assertEquals("navigate.scheduling.journey.cancel", shadowOf(main).nextStartedActivity.action)
    }
}
