package br.com.dalderia.presentation.main

import app.benefit.ui.BenefitFragment
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.launchApp
import br.com.dalderia.settle
import br.com.dalderia.presentation.ui.dialog.NewsFeatureInfoDialogFragment
import br.com.dalderia.presentation.ui.dialog.RatingSelectDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's prompt chain, from the app's start: which prompt shows and what its answer does. */
@RunWith(RobolectricTestRunner::class)
class MainPromptsTest {
    @get:Rule
    val rule = AppRule()

    private fun MainActivity.newFeaturePopup() =
        supportFragmentManager.fragments.filterIsInstance<NewsFeatureInfoDialogFragment>().firstOrNull()

    @Test
    fun theNewFeaturePopupShowsOnceAndItsButtonOpensTheBenefits() {
        logIn()
        launchApp() // the first start shows the walkthrough
        val main = launchApp() as MainActivity
        waitUntil { main.newFeaturePopup()?.view != null }

        clickText(main.newFeaturePopup()!!.requireView(), "Conhecer")
        waitUntil { main.supportFragmentManager.primaryNavigationFragment is BenefitFragment }

        // Seen once: the next start goes on along the chain without it (the request log is shared by the JVM's tests).
        val quizzes = AppRule.backend.requests.count { it.path.endsWith("/quiz/current") }
        val again = launchApp() as MainActivity
        waitUntil { AppRule.backend.requests.count { it.path.endsWith("/quiz/current") } == quizzes + 1 }
        settle()
        assertTrue(again.newFeaturePopup() == null)
    }

    @Test
    fun aPendingAppReviewFromTheBackendShowsTheRatingPromptAndStopsTheChain() {
        val reviews = AppRule.backend.driverByCpf("52998224725")!!.withArray("reviews")
        reviews.addObject().put("id", 7)
        try {
            logIn()
            launchApp()
            val main = launchApp() as MainActivity
            waitUntil { main.supportFragmentManager.fragments.any { it is RatingSelectDialogFragment } }
            settle()
            assertTrue(main.newFeaturePopup() == null)
        } finally {
            reviews.removeAll()
        }
    }
}
