/*
 * Turns each QuotasAction emitted by the view model into a screen change on QuotasActivity. Search
 * and available traders are shown as fragments, a result as a dialog and the tutorial as a
 * separate activity.
 */
package app.quotas

import android.content.Intent
import app.quotas.traders.TradersQuotasFragment
import app.trader.selection.SelectTraderFragment
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.quotas.QuotasActivity
import br.com.dalderia.presentation.quotas.result.QuotasTraderResultDialogFragment
import br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity

/**
 * Quotas actions.
 */
class QuotasActionHandler(
    private val activity: QuotasActivity
) : (QuotasViewModel.QuotasAction) -> Unit {

    override fun invoke(action: QuotasViewModel.QuotasAction) {

        when (action) {

            QuotasViewModel.QuotasAction.ShowSearch -> {
                // Search is set as the root fragment, unlike the available-traders screen, which
                // is swapped in with replaceFragment.
                activity.setRootFragment(SelectTraderFragment())
            }

            QuotasViewModel.QuotasAction.ShowAvailable -> {
                activity.replaceFragment(TradersQuotasFragment())
            }

            QuotasViewModel.QuotasAction.ShowResult -> {
                // The result dialog is given QUOTA_DETAILS as its screen name and QUOTA as the
                // record name before it is shown on the activity's fragment manager.
                QuotasTraderResultDialogFragment().addScreenViewEvents(
                    screenName = ScreenName.QUOTA_DETAILS,
                    screenNameRecord = ScreenName.QUOTA
                ).show(activity.supportFragmentManager)
            }

            QuotasViewModel.QuotasAction.OpenTutorial -> {
                Intent(activity, QuotasTutorialActivity::class.java).apply {
                    // The tutorial receives OPEN_FROM_SERVICE as false, marking that it was opened
                    // from the quotas screen and not from a service.
                    putExtra("OPEN_FROM_SERVICE", false)
                }.also {
                    activity.startActivity(it, null)
                }
            }

        }
    }
}
