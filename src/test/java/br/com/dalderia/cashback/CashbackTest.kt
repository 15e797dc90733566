package br.com.dalderia.cashback

import android.webkit.WebView
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.cashback.presentation.terms.TermsBottomSheetFragment
import br.com.dalderia.clickText
import br.com.dalderia.logInDriver
import br.com.dalderia.openRoute
import br.com.dalderia.settle
import br.com.dalderia.texts
import br.com.dalderia.waitFor
import balance.ui.BalanceFragment
import n2.terms.TermsOfUseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import app.repository.CashBackDataSource
import app.util2.asMoneyBrl
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashbackTest {
    @get:Rule
    val rule = AppRule()

    private fun CashBackActivity.screen() = supportFragmentManager.findFragmentById(R.id.container)

    private val driver get() = AppRule.backend.driverByCpf("52998224725")!!

    /** The cashback of the signed-in driver, who has accepted its terms before. */
    private fun openCashback(): CashBackActivity {
        logInDriver()
        GlobalContext.get().koin.get<CashBackDataSource>().setCashBackVisible(true)
        return openRoute("navigate.cashback") as CashBackActivity
    }

    private fun money(value: Double) = value.asMoneyBrl()

    @Test
    fun termsPageThenAcceptSheetLeadHome() {
        logInDriver()
        val activity = openRoute("navigate.cashback") as CashBackActivity
        assertTrue(activity.screen() is TermsOfUseFragment)
        // The page has loaded: its accept button shows.
        val web = (activity.screen() as TermsOfUseFragment).binding.webView
        shadowOf(web).webViewClient.run { onPageStarted(web, "terms", null); onPageFinished(web, "terms") }
        settle()
        clickText(activity.window.decorView, activity.getString(R.string.terms_accept))
        val sheet = activity.supportFragmentManager.fragments.last() as TermsBottomSheetFragment
        clickText(sheet.requireView(), activity.getString(R.string.continue_text))
        assertTrue(activity.screen() is BalanceFragment)
    }

    @Test
    fun homeShowsTheBalanceHiddenOrShownAndTheGasStations() {
        val activity = openCashback()
        val total = driver["cashbackBalances"].sumOf { it.asDouble() }
        waitFor { texts(activity.window.decorView).contains("Posto Caminhoneiro") }
        val screen = texts(activity.window.decorView)
        assertTrue(screen.containsAll(listOf(money(total), "Posto Estrela", "Posto Caminhoneiro")))
        assertTrue(AppRule.backend.requests.map { it.path }.containsAll(listOf("/benefits/v1/cashbacks/balance", "/benefits/v1/gas-stations")))

        // The eye hides the balance, and the choice is kept for the next visit.
        val eye = (activity.screen() as BalanceFragment).binding.balanceView.binding.balanceEyeView
        eye.getChildAt(1).performClick()
        assertFalse(texts(activity.window.decorView).contains(money(total)))
        assertFalse(GlobalContext.get().koin.get<CashBackDataSource>().isBalanceVisible())
    }
}
