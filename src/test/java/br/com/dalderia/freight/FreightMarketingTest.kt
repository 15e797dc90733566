/*
 * Checks that the home screen's freight marketing dialog, once requested through the main view
 * model's events, opens the freight list from "Quero conhecer". It also checks that the dialog
 * records one view in the stored marketing preferences.
 */
package br.com.dalderia.freight

import br.com.dalderia.presentation.main.MainActivity
import app.main.SyroVexViewModel
import app.usecase.FreightMktPreferencesUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.home.freightaggregatormkt.FreightAggregatorMktDialog
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.freight.presentation.SyriRioActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's marketing dialog (its "Agora não" is tested with home): "Quero conhecer" opens the freight list. */
@RunWith(RobolectricTestRunner::class)
class FreightMarketingTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun meetFreightSearchOpensTheFreightListAndCountsTheView() {
        logIn("12345678909", "trato456")
        launchApp()
        val main = launchApp() as MainActivity
        // Setting this event on the main view model's events is what brings up the dialog here.
        main.mainViewModel.events.setValue(SyroVexViewModel.Event.FreightAggregatorDialogEvent)
        waitUntil { main.supportFragmentManager.fragments.any { it is FreightAggregatorMktDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FreightAggregatorMktDialog>().single()

        clickText(dialog.requireView(), "Quero conhecer")
        waitUntil { main.supportFragmentManager.fragments.none { it is FreightAggregatorMktDialog } }
        val started = shadowOf(main).nextStartedActivity
        // The intent may carry no explicit component. In that case the package manager resolves it
        // to the activity that would handle it.
        val target = started.component?.className ?: main.packageManager.resolveActivity(started, 0)!!.activityInfo.name
        assertEquals(SyriRioActivity::class.java.name, target)
        // The count is read through the same Koin-provided use case, so a value of 1 means exactly
        // one view was counted.
        val seen = GlobalContext.get().koin.get<FreightMktPreferencesUseCase>().getMktPreferences()
        assertEquals(1, seen.numTimesSeenDialog)
    }
}
