/*
 * Signs in through JourneySchedulingTest's helpers, then opens the quotas flow by resolving its
 * route action. Each select view starts a list screen, which pick builds by hand from the started
 * intent, taps a row on and waits to finish. The search then shows the traders fragment, and a row
 * opens one trader's quotas dialog, whose texts and request are checked. A second test leaves the
 * tutorial for good, checks that the quota flag is stored, and checks that the toolbar button on
 * the quotas screen leads back to the tutorial.
 */
package br.com.dalderia.presentation.quotas

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.quotas.traders.TradersQuotasFragment
import app.trader.selection.SelectTraderFragment
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.quotas.result.QuotasTraderResultDialogFragment
import br.com.dalderia.presentation.quotas.select.SelectTerminalTraderActivity
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.clickText
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.settle
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.signIn
import br.com.dalderia.presentation.scheduling.journey.JourneySchedulingTest.Companion.texts
import br.com.dalderia.presentation.ui.custom.view.info.CustomSelectItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The quotas search as its route (prd.navigate.quotas) opens it: terminal and root trader picked on
 * their list screens, the traders with quotas, then one trader's quotas, for the signed-in driver.
 */
@RunWith(RobolectricTestRunner::class)
class QuotasTest {
    @get:Rule
    val rule = AppRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun searchShowsTheTradersAndATradersQuotasByDay() {
        // The cast fails if the route action resolves to another activity.
        val quotas = openRoute("prd.navigate.quotas") as QuotasActivity
        val search = quotas.supportFragmentManager.fragments.single() as SelectTraderFragment

        pick(quotas, search.binding.firstSelectView, "Rondonópolis - MT")
        assertEquals("Rondonópolis - MT", search.binding.firstSelectView.binding.subtitleText.text.toString())
        pick(quotas, search.binding.secondSelectView, "Agro Grãos")

        clickText(search.requireView(), R.string.search)
        // The traders fragment is looked up in the same manager as the search, and the wait needs
        // it resumed, not only added.
        settle { quotas.supportFragmentManager.fragments.any { it is TradersQuotasFragment && it.isResumed } }
        val traders = quotas.supportFragmentManager.fragments.first { it is TradersQuotasFragment } as TradersQuotasFragment
        assertTrue(texts(traders.requireView()).containsAll(listOf("Agro Grãos Rondonópolis", quotas.getString(R.string.quotas_available))))

        // findViewHolderForAdapterPosition gives null if the first row is not laid out, which the
        // !! turns into a failure here.
        val row = (traders.binding.list.findViewHolderForAdapterPosition(0)!!).itemView
        row.performClick()
        settle { quotas.supportFragmentManager.fragments.any { it is QuotasTraderResultDialogFragment && it.view != null } }
        val result = quotas.supportFragmentManager.fragments.first { it is QuotasTraderResultDialogFragment } as QuotasTraderResultDialogFragment
        settle { texts(result.requireView()).contains("Soja") }


        // The joined texts serve as the assertion message, so a failure shows what the dialog
        // held.
        assertTrue(texts(result.requireView()).toString(), texts(result.requireView()).containsAll(listOf("Agro Grãos Rondonópolis", "Soja", "10/06", "Até 120 t", "11/06", "Até 20 t")))
        // Only the end of the request's path and its terminalId query value are checked.
        assertTrue(AppRule.backend.requests.any { it.path.endsWith("root-traders-quotas/g1/traders-quotas/t1") && it.query["terminalId"] == "1" })
    }

    @Test
    fun tutorialHiddenForGoodOpensTheQuotas() {
        val context = RuntimeEnvironment.getApplication()
        val tutorial = Robolectric.buildActivity(
            br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity::class.java,
            Intent(context, br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity::class.java)
        ).setup().get()

        // The checkbox is ticked before the button, and the quota flag checked below is what that
        // choice leaves stored.
        tutorial.binding.footer.checkBox.performClick()
        clickText(tutorial.binding.root, R.string.quotas_tutorial_button)

        // Robolectric only records the started intent; the quotas screen is built from it by hand
        // further down.
        val next = shadowOf(tutorial).nextStartedActivity
        assertEquals(QuotasActivity::class.java.name, next.component!!.className)
        assertTrue(tutorial.isFinishing)
        assertTrue(org.koin.core.context.GlobalContext.get().koin.get<app.usecase.QuotasUseCase>().quotasRepository.isQuotaEnabled())

        // The quotas' help button (the toolbar's navigation icon) stays the way back to the tutorial.
        val quotas = Robolectric.buildActivity(QuotasActivity::class.java, next).setup().get()
        settle()
        val help = quotas.binding.includedLayout.backButton
        assertTrue(help.isShown)
        help.performClick()
        settle()
        assertEquals(tutorial::class.java.name, shadowOf(quotas).nextStartedActivity.component!!.className)
    }

    /** Opens the select view's list screen, taps the row showing [name] and comes back. */
    private fun pick(host: FragmentActivity, select: CustomSelectItemView, name: String) {
        select.performClick()
        settle()
        // The select view's click only records an intent, so the list screen is built here from
        // that same intent.
        val intent = shadowOf(host).nextStartedActivity
        val list = Robolectric.buildActivity(SelectTerminalTraderActivity::class.java, intent).setup().get()
        // The wait polls until a laid-out row shows the name; if none does, the check below lists
        // every text on screen.
        settle { rows(list.binding.recyclerView).any { name in texts(it) } }
        rows(list.binding.recyclerView).firstOrNull { name in texts(it) }.let { row ->
            checkNotNull(row) { "No row shows $name: " + texts(list.window.decorView) }
            (row as ViewGroup).getChildAt(0).performClick()
        }
        settle { list.isFinishing }
        assertTrue(list.isFinishing)
    }

    /**
     * Only children the RecyclerView has laid out are listed, so a row scrolled off screen is
     * never found.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun openRoute(action: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The action is resolved through the package manager, so some activity must declare an
        // intent filter for it; the !! fails when none matches.
        val info = context.packageManager.resolveActivity(Intent(action), 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // The same action stays on the intent, now with an explicit class, so the activity sees
        // the route it was opened by.
        val activity = Robolectric.buildActivity(type, Intent(action).setClassName(context, info.name)).setup().get()
        settle { (activity as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() }
        return activity
    }
}
