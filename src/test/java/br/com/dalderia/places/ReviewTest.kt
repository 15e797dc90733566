package br.com.dalderia.places

import android.content.Intent
import android.view.ViewGroup
import alerts.MechanicalReviewAlertControl
import app.usecase.MechanicalUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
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

/** The review dialogs, shown over a screen as the main screen's pending-review alert shows them. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    @get:Rule
    val rule = AppRule()

    private lateinit var host: MechanicalActivity

    @Before
    fun host() {
        loginDriver()
        DeviceLocation.install()
        host = open(Intent("prd.navigate.mechanical.assistance"))
    }

    @Test
    fun reviewPromptAnswersYesNoOrCancel() {
        var answer = ""
        fun prompt() = RatingMechanicalSelectDialogFragment()
            .setDescription(host.getString(R.string.mechanical_review_dialog_title, "Oficina Diesel Rondon"))
            .setListenerCancel { answer = "cancel" }
            .setListenerNegative { answer = "no" }
            .setListenerPositive { answer = "yes" }
            .show(host.supportFragmentManager)
        prompt(); idle()
        assertTrue("Como foi o atendimento na Oficina Diesel Rondon?" in texts(dialogRoot(host)))
        clickText(dialogRoot(host), "Quero avaliar")
        assertEquals("yes", answer)
        prompt(); idle()
        clickText(dialogRoot(host), "Agora não")
        assertEquals("cancel", answer)
        prompt(); idle()
        // a tap on the prompt's background, off its two answers, is the "no"
        promptRoot().performClick(); idle()
        assertEquals("no", answer)
    }

    @Test
    fun reviewRatingSendsStarsAndCommentOrShowsTheError() {
        val useCase = GlobalContext.get().koin.get<MechanicalUseCase>()
        useCase.addPlace("Oficina Diesel Rondon", "ws-1").blockingAwait()
        val pending = useCase.mechanicalRepository.getPendingReviews()!!.blockingGet()
        var confirmed = false
        fun rating(review: MechanicalPendingReview) = MechanicalReviewRatingBottomSheetDialog()
            .setMechanicalPendingReview(review)
            .setListenerPositive { confirmed = true }
            .show(host.supportFragmentManager)

        rating(pending.copy(id = 9999)); idle()
        rate(4, "Bom atendimento")
        until { runCatching { viewWithText(dialogRoot(host), "Algo deu errado") }.getOrNull() != null }
        assertTrue(!confirmed)

        clickText(dialogRoot(host), host.getString(R.string.got_it))
        host.supportFragmentManager.fragments.filterIsInstance<MechanicalReviewRatingBottomSheetDialog>().forEach { it.dismissNow() }
        rating(pending); idle()
        rate(4, "Bom atendimento")
        until { confirmed }
        val put = AppRule.backend.requests.last { it.method == "PUT" && it.path.endsWith("reviews/${pending.id}") }
        assertTrue(put.body, put.body.contains("\"userRating\":4") && put.body.contains("Bom atendimento") && put.body.contains("ws-1"))
    }

    @Test
    fun mainScreenReviewCheckResendsAnUnsentReviewElseShowsThePendingOne() {
        val koin = GlobalContext.get().koin
        val useCase = koin.get<MechanicalUseCase>()
        val control = koin.get<MechanicalReviewAlertControl>()
        val shown = mutableListOf<MechanicalReviewAlertControl.MechanicalReviewState>()
        control.state.observeForever { shown += it }
        var finished = 0
        useCase.addPlace("Oficina Diesel Rondon", "ws-1").blockingAwait()
        control.checkMechanicalReview { finished++ }
        until { shown.isNotEmpty() }
        val prompt = shown.single() as MechanicalReviewAlertControl.MechanicalReviewState.ShowReviewDialog
        assertEquals("Oficina Diesel Rondon", prompt.mechanicalPendingReview.name)
        assertEquals(0, finished)

        // A review whose sending failed is kept, and the next check sends it again instead of prompting.
        runCatching { useCase.sendFeedback("Bom", "ws-1", 9999, 4, "POSITIVE").blockingAwait() }
        control.checkMechanicalReview { finished++ }
        until { finished == 1 }
        assertEquals(2, AppRule.backend.requests.count { it.method == "PUT" && it.path.endsWith("reviews/9999") })
        assertEquals(1, shown.size)
    }

    private fun rate(stars: Int, comment: String) {
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<MechanicalReviewRatingBottomSheetDialog>().last()
        val starRow = sheet.binding.starRating.getChildAt(stars - 1) as ViewGroup
        starRow.getChildAt(0).performClick()
        idle()
        sheet.binding.commentInput.setText(comment)
        sheet.binding.submitButton.performClick()
        idle()
    }

    private fun promptRoot(): android.view.View {
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<RatingMechanicalSelectDialogFragment>().last()
        return (sheet.binding as app.databinding.ActionCardBinding2).rootLayout
    }
}
