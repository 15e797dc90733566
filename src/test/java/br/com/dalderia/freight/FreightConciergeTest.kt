package br.com.dalderia.freight

import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.concierge.ConciergeSuccessDialog
import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.os.Looper
import app.freight3.WalkthroughFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightConciergeTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun theConciergeSavesThePreferencesAndTheListShowsTheSuccessDialog() {
        signIn()
        // The remote flag is on, through Firebase's own defaults.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("freight_aggregator_concierge_enabled" to true))
        settled(Unit) { defaults.isComplete }
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Escolher") }

        clickText(root, "Escolher")
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val concierge = openNext<FreightAggregatorConciergeActivity>(activity)
        val walkthrough = { concierge.supportFragmentManager.fragments.filterIsInstance<WalkthroughFragment>().single() }
        settled(Unit) { concierge.supportFragmentManager.fragments.any { it is WalkthroughFragment } }
        // Each answer is picked on the page the walkthrough shows, then "Continuar" moves on.
        clickText(walkthrough().currentFragment()!!.requireView(), "Quero")
        for ((answer, next) in listOf("Milho" to "Continuar", "WhatsApp" to "Continuar", "Carreta" to "Concluir")) {
            val page = walkthrough().currentFragment()!!.requireView()
            settled(Unit) { texts(page).contains(answer) }
            clickText(page, answer)
            settled(Unit)
            clickText(page, next)
            settled(Unit)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(concierge.isFinishing)

        val saved = runBlocking { GlobalContext.get().koin.get<SelteDexPreferencesUseCase>().getConciergePreferences() }
        assertEquals(listOf("Milho", "WhatsApp", "Carreta", true), listOf(saved.preferredProduct, saved.preferredContactOption, saved.currentTruck, saved.hasFilledConciergeForm))

        shadowOf(activity).receiveResult(request.intent, shadowOf(concierge).resultCode, shadowOf(concierge).resultIntent)
        settled(Unit)
        val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
        assertTrue(list.any { fragment -> fragment.childFragmentManager.fragments.any { it is ConciergeSuccessDialog } })
    }
}
