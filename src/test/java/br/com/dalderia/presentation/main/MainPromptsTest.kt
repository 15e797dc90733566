/*
 * Checks the prompts that MainActivity shows in turn after start: the new-feature popup, app
 * review, quiz, required update, phone-number confirmation, rating comment and biometric offer.
 * Tests seed the backend driver's data or the app's Koin-held stores, log in, and launch the app
 * twice, because the first start only shows the walkthrough. Each test then waits for one prompt's
 * view, answers it, and checks the stored result or the request that was sent. Entries added to
 * the shared backend driver are removed in finally blocks, so later tests start from the seeded
 * state.
 */
package br.com.dalderia.presentation.main

import app.benefit.ui.BenefitFragment
import br.com.dalderia.AppRule
import br.com.dalderia.clickText
import br.com.dalderia.launchApp
import br.com.dalderia.settle
import br.com.dalderia.presentation.ui.dialog.NewsFeatureInfoDialogFragment
import br.com.dalderia.presentation.ui.dialog.RatingSelectDialogFragment
import br.com.dalderia.presentation.ui.dialog.EditorDialogFragment
import br.com.dalderia.allViews
import android.content.Intent
import br.com.dalderia.presentation.ui.dialog.DefaultBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import br.com.dalderia.texts
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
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

    /**
     * Returns the popup or null; callers check its view separately, since the fragment can be
     * added before its view exists.
     */
    private fun MainActivity.newFeaturePopup() =
        supportFragmentManager.fragments.filterIsInstance<NewsFeatureInfoDialogFragment>().firstOrNull()

    @Test
    fun theNewFeaturePopupShowsOnceAndItsButtonOpensTheBenefits() {
        logIn()
        // Counted after login, so only the quiz checks made by the launches below are measured.
        val quizAsks = AppRule.backend.requests.count { it.path.endsWith("/quiz/current") }
        launchApp() // the first start shows the walkthrough
        val main = launchApp() as MainActivity
        // Waits for the view and not just the fragment, because clickText needs views to search.
        waitUntil { main.newFeaturePopup()?.view != null }

        clickText(main.newFeaturePopup()!!.requireView(), "Conhecer")
        // The popup's button navigates so that BenefitFragment becomes the primary navigation
        // fragment.
        waitUntil { main.supportFragmentManager.primaryNavigationFragment is BenefitFragment }

        // Seen once: the next start goes on along the chain without it.
        val again = launchApp() as MainActivity
        // Waits until two more quiz checks than the baseline have reached the backend, then
        // settles, so the new start's chain has run before the popup's absence is checked.
        waitUntil { AppRule.backend.requests.count { it.path.endsWith("/quiz/current") } == quizAsks + 2 }
        settle()
        assertTrue(again.newFeaturePopup() == null)
    }

    @Test
    fun aPendingAppReviewFromTheBackendShowsTheRatingPromptAndStopsTheChain() {
        // withArray returns the driver's reviews array and creates it if absent; a pending review
        // with id 7 makes the start show the rating prompt.
        val reviews = AppRule.backend.driverByCpf("52998224725")!!.withArray("reviews")
        reviews.addObject().put("id", 7)
        try {
            logIn()
            launchApp()
            val main = launchApp() as MainActivity
            waitUntil { main.supportFragmentManager.fragments.any { it is RatingSelectDialogFragment } }
            settle()
            // The test expects the pending review to end the chain, so the new-feature popup must
            // not follow it.
            assertTrue(main.newFeaturePopup() == null)
        } finally {
            // Empties the array again so other tests see no pending review.
            reviews.removeAll()
        }
    }

    @Test
    fun aPendingQuizIsOfferedAndYesOpensItAndSavesTheAnswer() {
        val quizzes = AppRule.backend.driverByCpf("52998224725")!!.withArray("quizzes")
        // A pending quiz with an id and a url; the app is expected to open that url and post the
        // answer under that id.
        quizzes.addObject().put("id", "q1").put("url", "https://quiz.example/q1")
        try {
            logIn()
            launchApp()
            val main = launchApp() as MainActivity
            waitUntil { main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().firstOrNull()?.view != null }
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().first()

            clickText(sheet.requireView(), "Sim")
            // Yes must start the quiz url for a result, under request code 10090, as a view
            // intent.
            val started = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
            assertEquals(10090, started.requestCode)
            assertEquals(Intent.ACTION_VIEW, started.intent.action)
            assertEquals("https://quiz.example/q1", started.intent.dataString)
            // The answer is posted as true to the quiz's own path.
            waitUntil { AppRule.backend.requests.any { it.method == "POST" && it.path.endsWith("/quiz/q1") && it.body.contains("true") } }
        } finally {
            quizzes.removeAll()
        }
    }

    @Test
    fun aCancelledRequiredUpdateSaysItIsRequiredAndItsButtonChecksForTheUpdateAgain() {
        logIn()
        launchApp()
        val main = launchApp() as MainActivity
        // The start's update check has ended (no Play store here: it logs its failure).
        val checks = { org.robolectric.shadows.ShadowLog.getLogsForTag("CustomAppUpdateManager").size }
        waitUntil { checks() > 0 }
        // Baseline for proving that the dialog's button runs another update check.
        val before = checks()

        // The Play update screen of an immediate update (request 10011) comes back cancelled.
        org.robolectric.Shadows.shadowOf(main).callOnActivityResult(10011, android.app.Activity.RESULT_CANCELED, null)
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().firstOrNull()?.view != null }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().first()
        assertTrue(texts(dialog.requireView()).contains("Para continuar usando o app, é preciso atualizá-lo."))
        // The dialog cannot be dismissed by back or an outside touch; only its button closes it.
        assertFalse(dialog.isCancelable)

        clickText(dialog.requireView(), "Certo")
        // A new log line under the tag shows that the button started another update check.
        waitUntil { checks() > before }
    }

    @Test
    fun aNumberDueForConfirmationIsAskedAndANewOneIsSentToTheBackend() {
        val driver = AppRule.backend.driverByCpf("52998224725")!!
        // The stored number is saved first and written back in finally, since this test changes it
        // on the backend.
        val number = driver["phoneNumber"].asText()
        try {
            logIn()
            val koin = org.koin.core.context.GlobalContext.get().koin
            koin.get<app.repository.AppConfigDataSource>().resetCache() // the new-feature popup was seen
            koin.get<app.repository.UserRepository>().clearRegisterForm() // the stored driver's number is due for confirmation
            launchApp()
            val main = launchApp() as MainActivity
            waitUntil { main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().firstOrNull()?.view != null }
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().first()

            clickText(sheet.requireView(), "Não") // it is no longer my number
            // updatingPhoneNumberDialog is a field of MainActivity; the wait is for its view to
            // exist.
            waitUntil { main.updatingPhoneNumberDialog.view != null }
            val dialog = main.updatingPhoneNumberDialog
            dialog.binding.inputField.setText("11912345678")
            // Lets the input's change reach the dialog before Update is pressed.
            settle()
            clickText(dialog.requireView(), "Atualizar")
            waitUntil { AppRule.backend.requests.any { it.path.endsWith("/truck-driver/phone-number") } }
            // The success message is a child dialog of the update dialog, so it is found in that
            // dialog's child fragment manager.
            waitUntil { dialog.childFragmentManager.fragments.any { it is DefaultDialogFragment && it.view != null } }
            assertTrue(texts(dialog.childFragmentManager.fragments.first().requireView()).contains("Número de celular atualizado!"))
            // The backend now holds the new number.
            assertEquals("11912345678", driver["phoneNumber"].asText())
            // Answered: the next start does not ask again.
            assertTrue(koin.get<app.repository.UserRepository>().getCurrentUser() == null)
        } finally {
            (driver as com.fasterxml.jackson.databind.node.ObjectNode).put("phoneNumber", number)
        }
    }

    @Test
    fun aPositiveRatingAsksForACommentAndSendsItWithTheReview() {
        val reviews = AppRule.backend.driverByCpf("52998224725")!!.withArray("reviews")
        // Review 8 is pending, so the chain shows the rating prompt.
        reviews.addObject().put("id", 8)
        try {
            logIn()
            launchApp()
            val main = launchApp() as MainActivity
            waitUntil { main.supportFragmentManager.fragments.filterIsInstance<RatingSelectDialogFragment>().firstOrNull()?.view != null }
            // The positive answer leads to the comment editor instead of closing the prompt.
            clickText(main.supportFragmentManager.fragments.filterIsInstance<RatingSelectDialogFragment>().first().requireView(), "Estou gostando")

            waitUntil { main.supportFragmentManager.fragments.filterIsInstance<EditorDialogFragment>().firstOrNull()?.view != null }
            val editor = main.supportFragmentManager.fragments.filterIsInstance<EditorDialogFragment>().first().requireView()
            (editor.allViews().first { it is android.widget.EditText } as android.widget.EditText).setText("Muito bom")
            // Lets the typed comment reach the editor before Send is pressed.
            settle()
            clickText(editor, "Enviar")
            waitUntil {
                // The review goes out as a PUT to its id's path, with the comment and the POSITIVE
                // rating in the body.
                AppRule.backend.requests.any { it.method == "PUT" && it.path.endsWith("/reviews/8") && "Muito bom" in it.body && "POSITIVE" in it.body }
            }
        } finally {
            reviews.removeAll()
        }
    }

    @Test
    fun confirmingTheStoredNumberEndsTheStepWithoutTheUpdateDialog() {
        logIn()
        val koin = org.koin.core.context.GlobalContext.get().koin
        koin.get<app.repository.AppConfigDataSource>().resetCache() // the new-feature popup was seen
        koin.get<app.repository.UserRepository>().clearRegisterForm() // the stored driver's number is due for confirmation
        launchApp()
        val main = launchApp() as MainActivity
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().firstOrNull()?.view != null }

        clickText(main.supportFragmentManager.fragments.filterIsInstance<DefaultBottomSheetDialog>().first().requireView(), "Sim")
        // Yes keeps the number: getCurrentUser reads null afterwards, the same answered state the
        // update path reaches, and the update dialog is never added.
        assertTrue(koin.get<app.repository.UserRepository>().getCurrentUser() == null)
        assertFalse(main.updatingPhoneNumberDialog.isAdded)
    }

    /** On a device with biometrics, the chain's offer, from the app's start (the new-feature popup was seen). */
    private fun biometricOffer(): Pair<MainActivity, DefaultDialogFragment> {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Makes the shadow BiometricManager report that it can authenticate, so the chain reaches
        // the biometric offer.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        logIn()
        // Done after login, so the reset is what the starts below read.
        org.koin.core.context.GlobalContext.get().koin.get<app.repository.AppConfigDataSource>().resetCache()
        launchApp()
        val main = launchApp() as MainActivity
        // The first DefaultDialogFragment with a view is taken as the offer, and its text is
        // checked before it is returned.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().firstOrNull()?.view != null }
        val offer = main.supportFragmentManager.fragments.filterIsInstance<DefaultDialogFragment>().first()
        assertTrue(texts(offer.requireView()).contains("Usar a biometria para entrar no app?"))
        return main to offer
    }

    @Test
    fun onADeviceWithBiometricsTheOfferShowsOnceAndNoIsStored() {
        val offer = biometricOffer().second
        val koin = org.koin.core.context.GlobalContext.get().koin
        // The offer cannot be dismissed by back or an outside touch; it must be answered.
        assertFalse(offer.isCancelable)

        clickText(offer.requireView(), "Não")
        // No is stored as DISABLED in the app config.
        assertEquals(br.com.dalderia.domain.model.BiometricStatus.DISABLED, koin.get<app.repository.AppConfigDataSource>().getBiometricStatus())
        // Answered: the next start goes on to the workshop review check without it.
        val reviewChecks = { AppRule.backend.requests.count { it.path.contains("mechanical-workshops/reviews") } }
        // Baseline taken before the new start; a rise means that start's chain has reached the
        // review check.
        val before = reviewChecks()
        val again = launchApp() as MainActivity
        waitUntil { reviewChecks() > before }
        settle()
        // No DefaultDialogFragment at all, so the offer did not show a second time.
        assertTrue(again.supportFragmentManager.fragments.none { it is DefaultDialogFragment })
    }

    @Test
    fun yesOnTheBiometricOfferMakesTheKeyStoresEnabledAndSaysSo() {
        val (main, offer) = biometricOffer()
        clickText(offer.requireView(), "Sim")
        // The key is made in the device's keystore (stubs/keystore), then the answer is stored and told.
        waitUntil { main.supportFragmentManager.fragments.any { it is DefaultDialogFragment && it.view != null && "Biometria ativada!" in texts(it.requireView()) } }
        // Yes is stored as ENABLED, read from the same config source as in the No test.
        assertEquals(br.com.dalderia.domain.model.BiometricStatus.ENABLED, org.koin.core.context.GlobalContext.get().koin.get<app.repository.AppConfigDataSource>().getBiometricStatus())
    }
}
