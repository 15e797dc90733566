/*
 * Routes a click to one of several screen handlers, picked by the integer kind and applied to
 * target. Kinds 0 to 6 each cast target to one expected screen type and call its handler; any
 * other kind casts target to a (View) -> Unit function and invokes it with the clicked view. The
 * caller must pair each kind with a matching target.
 */
package app.freight.paymentnumber

import android.view.View
import app.analytics.AnalyticsEvent
import app.home.HomeFragment
import app.quotas.QuotasViewModel
import quotasparams.QuotasParamsFragment
import app.quotas.traders.TradersQuotasFragment
import br.com.dalderia.freight.presentation.payment.FreightChangePaymentNumberDialog
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.truck.trailer.TrailerCapacityDialog
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import br.com.dalderia.presentation.home.HomeQueuePositionV2CardWidget
import br.com.dalderia.presentation.quotas.QuotasActivity
import br.com.dalderia.presentation.terms.TravelTermsDialog

/**
 * Nothing is checked at construction, so a target that does not fit its kind throws
 * ClassCastException only when the view is clicked.
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                FreightChangePaymentNumberDialog.onViewClick(target as FreightChangePaymentNumberDialog, view)
            }
            1 -> {
                val act = target as SyriRioRegisterActivity
                // The activity's current step is read at click time, so the view model acts on
                // whichever step is showing then.
                act.viewModel.onStepActionClick(act.currentStep())
            }
            2 -> {
                TrailerCapacityDialog.onViewClick(target as TrailerCapacityDialog, view)
            }
            3 -> {
                (target as OcrTakePhotoActivity).onBackPressed()
            }
            4 -> {
                HomeQueuePositionV2CardWidget.onCardClick(target as HomeFragment, view)
            }
            5 -> {
                val act = target as QuotasActivity
                val viewModel = act.viewModel
                val fragmentName = act.currentFragmentName()
                // Help opens first and unconditionally, even when the fragment name is null or
                // belongs to another screen.
                viewModel.actions.l(QuotasViewModel.Action.OpenHelp)
                if (fragmentName != null) {
                    // Only the params and trader screens report the help click
                    val event = when (fragmentName) {
                        // Fragments are matched by simple class name. Any other name takes the
                        // else branch, which returns from onClick without tracking anything; help
                        // has already opened by then.
                        QuotasParamsFragment::class.java.simpleName -> AnalyticsEvent.QUOTAS_PARAMS_HELP_CLICK
                        TradersQuotasFragment::class.java.simpleName -> AnalyticsEvent.QUOTAS_TRADER_HELP_CLICK
                        else -> return
                    }
                    viewModel.analytics.trackEvent(event)
                }
            }
            6 -> {
                TravelTermsDialog.onViewClick(target as TravelTermsDialog, view)
            }
            else -> {
                (target as (View) -> Unit).invoke(view)
            }
        }
    }
}
