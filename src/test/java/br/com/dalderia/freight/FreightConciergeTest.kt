/*
 * Robolectric tests for the concierge questionnaire on the freight list, with the remote flag
 * forced on. The list offers "Escolher", which starts the concierge activity for a result. The
 * helper answers the walkthrough pages and hands the concierge's result back to the list. It then
 * reads the stored preferences through the use case from Koin. The list is paused and stopped
 * while the concierge runs and restarted afterwards, so those calls must keep their order. Each
 * test then checks the saved fields, plus either the success dialog or the query of the next
 * freight search.
 */
package br.com.dalderia.freight

import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightConciergeTest {
    @get:Rule
    val rule = AppRule()

    @Before
    fun signInWithTheConciergeOn() {
        signIn()
        // The remote flag is on, through Firebase's own defaults.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("freight_aggregator_concierge_enabled" to true))
        // setDefaultsAsync returns a Task, and waiting for isComplete puts the flag in place
        // before any test opens the list.
        settled(Unit) { defaults.isComplete }
    }

    @Test
    fun theConciergeSavesThePreferencesAndTheListShowsTheSuccessDialog() {
        val list = routeController<SyriRioActivity>("prd.navigate.freight.contract").setup()
        val saved = answerTheConcierge(list, "Milho", "WhatsApp", "Carreta")
        // The four fields are compared as one list, so a failure shows all of them together.
        assertEquals(listOf("Milho", "WhatsApp", "Carreta", true), listOf(saved.preferredProduct, saved.preferredContactOption, saved.currentTruck, saved.hasFilledConciergeForm))

        // Fragments one level down are gathered too, because the success dialog sits in a child
        // fragment manager.
        val fragments = list.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
        assertTrue(fragments.any { fragment -> fragment.childFragmentManager.fragments.any { it is ConciergeSuccessDialog } })
    }

    @Test
    fun aSkippedQuestionAndNoPreferenceAreSavedAsNoneAndTheReloadedListAsksWithoutThem() {
        val list = routeController<SyriRioActivity>("prd.navigate.freight.contract").setup()
        // The product question is left with "Continuar"; the contact question gets "Sem preferência".
        val saved = answerTheConcierge(list, null, "Sem preferência", "Carreta")
        // "Sem preferência" is stored as null, the same as the product question that was left
        // without a pick.
        assertEquals(listOf(null, null, "Carreta", true), listOf(saved.preferredProduct, saved.preferredContactOption, saved.currentTruck, saved.hasFilledConciergeForm))

        val search = AppRule.backend.requests.last { it.path.endsWith("freight-aggregator/v1/truck-driver/freights") }
        // Only query keys ending in "Preference" are kept, so this proves the search sends the
        // truck and nothing for the two empty answers.
        assertEquals(mapOf("truckPreference" to "Carreta"), search.query.filterKeys { it.endsWith("Preference") })
    }

    /**
     * Opens the concierge from the list's "Escolher" and answers product, contact and truck (null: "Continuar" with no
     * pick), while the list waits behind it as on a device; then the list comes back. Returns what was saved.
     */
    private fun answerTheConcierge(list: ActivityController<SyriRioActivity>, vararg answers: String?): FreightAggregatorConciergePreferences {
        val activity = list.get()
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Escolher") }

        clickText(root, "Escolher")
        // Captured before the concierge opens, so its intent can be paired with the concierge's
        // result later.
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val concierge = openNext<FreightAggregatorConciergeActivity>(activity)
        list.pause().stop()
        // A lambda, because the walkthrough fragment is looked up again for each page. single()
        // fails unless exactly one exists.
        val walkthrough = { concierge.supportFragmentManager.fragments.filterIsInstance<WalkthroughFragment>().single() }
        settled(Unit) { concierge.supportFragmentManager.fragments.any { it is WalkthroughFragment } }
        // Each answer is picked on the page the walkthrough shows, then "Continuar" moves on.
        clickText(walkthrough().currentFragment()!!.requireView(), "Quero")
        // zip pairs each answer with the button that leaves its page, in the order "Continuar",
        // "Continuar", "Concluir". Any answer past the third is dropped.
        for ((answer, next) in answers.zip(listOf("Continuar", "Continuar", "Concluir"))) {
            val page = walkthrough().currentFragment()!!.requireView()
            settled(Unit) { texts(page).contains(next) }
            // A null answer skips the pick, so the page is left with only its button.
            answer?.let { settled(Unit) { texts(page).contains(it) }; clickText(page, it) }
            settled(Unit)
            clickText(page, next)
            settled(Unit)
        }
        // Runs three seconds of main-looper time, so any work the concierge posts within that
        // delay runs before the finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(concierge.isFinishing)

        // Delivers the concierge's result code and intent to the list for the request captured
        // earlier.
        shadowOf(activity).receiveResult(request.intent, shadowOf(concierge).resultCode, shadowOf(concierge).resultIntent)
        list.restart().resume()
        settled(Unit)
        // Called inside runBlocking, so the test waits for the stored preferences before returning
        // them.
        return runBlocking { GlobalContext.get().koin.get<SelteDexPreferencesUseCase>().getConciergePreferences() }
    }
}
