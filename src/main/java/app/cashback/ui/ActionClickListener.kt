/*
 * Turns one shared click handler into six screen-specific behaviours, picked by the integer action
 * fixed at construction and applied to the stored target. Action 0 logs an analytics event and
 * then asks the cash-back view model to navigate. The other cases close the screen or click one of
 * the target's own views, so that view's existing listener runs.
 */
package app.cashback.ui

import app.analytics.AnalyticsEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.screens.AboutNfcFragment
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorModelDialog
import br.com.dalderia.presentation.freight.contract.register.user.licensecode.LicenseCodeInfoDialog
import br.com.dalderia.presentation.freight.contract.warehouse.WarehouseLocationDialog
import br.com.dalderia.presentation.scheduling.journey.delay.JourneyDelayInfoDialog
import cashback.ui.lambdas.CashBackViewModel

/**
 * The target must be of the type that its action's branch casts to, or the click throws
 * ClassCastException; any action outside 0 to 4 takes the last branch.
 */
class ActionClickListener(val target: Fragment, val action: Int): View.OnClickListener {

   override fun onClick(view: View) {
      when (action) {
         0 -> {
            val viewModel = (target as CustomerBalanceFragment).redeemViewModel
            viewModel.analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_HISTORY_SELECT_CLICK)
            viewModel.navigationEvents.value = CashBackViewModel.NavigationEvent.NavigateToSuccess
         }
         1 -> {
            (target as AboutNfcFragment).activity?.onBackPressed()
         }
         2 -> {
            (target as TruckTractorModelDialog).dismissAllowingStateLoss()
         }
         3 -> {
            (target as LicenseCodeInfoDialog).binding.icon.performClick()
         }
         4 -> {
            (target as WarehouseLocationDialog).binding.btnClose.performClick()
         }
         else -> {
            (target as JourneyDelayInfoDialog).binding.actionButton.performClick()
         }
      }
   }
}
