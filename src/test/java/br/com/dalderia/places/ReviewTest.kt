/*
 * Covers the workshop review from three sides: the rating sheet shown directly over the
 * truck-support screen, the prompt the main screen raises after the app starts, and
 * MechanicalReviewAlertControl's check that either resends a failed review or prompts. A pending
 * review is created through MechanicalUseCase.addPlace and is then read back or surfaced by the
 * app. Results are judged by dialog texts and by the PUT requests the test backend recorded.
 */
package br.com.dalderia.places

import android.content.Intent
import android.view.ViewGroup
import alerts.MechanicalReviewAlertControl
import app.repository.AppConfigDataSource
import app.usecase.MechanicalUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.launchApp
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import br.com.dalderia.presentation.mechanical.review.MechanicalReviewRatingBottomSheetDialog
import br.com.dalderia.presentation.mechanical.review.RatingMechanicalSelectDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The workshop review: the main screen's pending-review prompt, the rating sheet it opens, and the check behind it. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    @get:Rule
    val rule = AppRule()

    private lateinit var host: MechanicalActivity

    @Before
    fun host() {
        loginDriver()
        host = open(Intent("prd.navigate.mechanical.assistance"))
    }

    @Test
    fun reviewRatingSendsStarsAndCommentOrShowsTheError() {
        val useCase = GlobalContext.get().koin.get<MechanicalUseCase>()
        // Adding the place creates the pending review read on the next line. blockingAwait and
        // blockingGet keep these steps in order.
        useCase.addPlace("Oficina Diesel Rondon", "ws-1").blockingAwait()
        val pending = useCase.mechanicalRepository.getPendingReviews()!!.blockingGet()
        var confirmed = false
        fun rating(review: MechanicalPendingReview) = MechanicalReviewRatingBottomSheetDialog()
            .setMechanicalPendingReview(review)
            .setListenerPositive { confirmed = true }
            .show(host.supportFragmentManager)

        // A copy with id 9999 makes the send fail, so the error dialog shows and the positive
        // listener never runs.
        rating(pending.copy(id = 9999)); idle()
        rate(4, "Bom atendimento")
        until { runCatching { viewWithText(dialogRoot(host), "Algo deu errado") }.getOrNull() != null }
        assertTrue(!confirmed)

        clickText(dialogRoot(host), host.getString(R.string.got_it))
        // dismissNow removes the failed sheet at once, so rate() below picks the new sheet through
        // last().
        host.supportFragmentManager.fragments.filterIsInstance<MechanicalReviewRatingBottomSheetDialog>().forEach { it.dismissNow() }
        rating(pending); idle()
        rate(4, "Bom atendimento")
        until { confirmed }
        // The PUT path ends in the real pending review's id, unlike the failed 9999 attempt.
        val put = AppRule.backend.requests.last { it.method == "PUT" && it.path.endsWith("reviews/${pending.id}") }
        assertTrue(put.body, put.body.contains("\"userRating\":4") && put.body.contains("Bom atendimento") && put.body.contains("ws-1"))
    }

    /** The driver called a workshop (its review intent), then the app starts: the main screen prompts the review. */
    private var appStarted = false

    private fun mainScreenWithThePrompt(): MainActivity {
        // JUnit creates a new instance for each test, so this setup runs once per test. A second
        // call in the same test only launches the app again.
        if (!appStarted) {
            appStarted = true
            logIn()
            GlobalContext.get().koin.get<MechanicalUseCase>().addPlace("Oficina Diesel Rondon", "ws-1").blockingAwait()
            GlobalContext.get().koin.get<AppConfigDataSource>().resetCache() // the new-feature popup was seen
            GlobalContext.get().koin.get<AppConfigDataSource>().setBiometricStatus(br.com.dalderia.domain.model.BiometricStatus.DISABLED) // the biometric offer was answered
            launchApp() // the first start shows the walkthrough
        }
        // The second launch is expected to open MainActivity; the cast fails the test otherwise.
        val main = launchApp() as MainActivity
        // The prompt names the workshop added during setup.
        until { runCatching { viewWithText(dialogRoot(main), "Como foi o atendimento na Oficina Diesel Rondon?") }.getOrNull() != null }
        return main
    }

    @Test
    fun mainScreenPromptsThePendingReviewAndYesLeadsToTheRatingAndItsConfirmation() {
        val main = mainScreenWithThePrompt()
        clickText(dialogRoot(main), "Quero avaliar")
        until { main.supportFragmentManager.fragments.any { it is MechanicalReviewRatingBottomSheetDialog } }
        rate(main, 5, "Resolveram rápido")
        until { runCatching { viewWithText(dialogRoot(main), "Avaliação enviada") }.getOrNull() != null }
        val put = AppRule.backend.requests.last { it.method == "PUT" && it.path.contains("mechanical-workshops/reviews/") }
        assertTrue(put.body, put.body.contains("\"userRating\":5") && put.body.contains("Resolveram rápido"))
    }

    @Test
    fun mainScreenReviewCheckResendsAnUnsentReviewElseShowsThePendingOne() {
        val koin = GlobalContext.get().koin
        val useCase = koin.get<MechanicalUseCase>()
        val control = koin.get<MechanicalReviewAlertControl>()
        val shown = mutableListOf<MechanicalReviewAlertControl.MechanicalReviewState>()
        // observeForever records every emitted state in order, so the size checks below count how
        // many prompts were raised.
        control.state.observeForever { shown += it }
        var finished = 0
        useCase.addPlace("Oficina Diesel Rondon", "ws-1").blockingAwait()
        // With a review to prompt, the callback does not run: `finished` stays 0 after the prompt
        // appears.
        control.checkMechanicalReview { finished++ }
        until { shown.isNotEmpty() }
        val prompt = shown.single() as MechanicalReviewAlertControl.MechanicalReviewState.ShowReviewDialog
        assertEquals("Oficina Diesel Rondon", prompt.mechanicalPendingReview.name)
        assertEquals(0, finished)

        // A review whose sending failed is kept, and the next check sends it again instead of prompting.
        runCatching { useCase.sendFeedback("Bom", "ws-1", 9999, 4, "POSITIVE").blockingAwait() }
        control.checkMechanicalReview { finished++ }
        until { finished == 1 }
        // Two PUTs go to reviews/9999: the failed send and the resend made by the second check.
        assertEquals(2, AppRule.backend.requests.count { it.method == "PUT" && it.path.endsWith("reviews/9999") })
        // No new state was emitted, because the resend path finished without prompting.
        assertEquals(1, shown.size)
    }

    @Test
    fun mainScreenPromptLaterSendsNothingAndNoSendsNegativeFeedback() {
        var main = mainScreenWithThePrompt()
        // The request count is taken here, so only requests made after "Agora não" are checked.
        val before = AppRule.backend.requests.size
        clickText(dialogRoot(main), "Agora não")
        assertTrue(AppRule.backend.requests.drop(before).none { it.method == "PUT" })
        // the next start asks again; a tap on the prompt off its two answers is the "no"
        main = mainScreenWithThePrompt()
        promptRoot(main).performClick()
        until { AppRule.backend.requests.any { it.method == "PUT" && it.body.contains("NEGATIVE") } }
    }

    private fun rate(stars: Int, comment: String) = rate(host, stars, comment)

    /**
     * `stars` is 1-based: 4 stars picks row index 3, and the click goes to that row's first child.
     */
    private fun rate(screen: androidx.fragment.app.FragmentActivity, stars: Int, comment: String) {
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<MechanicalReviewRatingBottomSheetDialog>().last()
        val starRow = sheet.binding.starRating.getChildAt(stars - 1) as ViewGroup
        starRow.getChildAt(0).performClick()
        idle()
        sheet.binding.commentInput.setText(comment)
        sheet.binding.submitButton.performClick()
        idle()
    }

    private fun promptRoot(screen: androidx.fragment.app.FragmentActivity): android.view.View {
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<RatingMechanicalSelectDialogFragment>().last()
        // The cast depends on the fragment's binding type and throws ClassCastException if it
        // differs.
        return (sheet.binding as app.databinding.ActionCardBinding2).rootLayout
    }
}
