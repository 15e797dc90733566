package app.cashback.ui

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.view.View
import androidx.lifecycle.viewModelScope
import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorCountyPlateDialog
import br.com.dalderia.presentation.main.UpdatingPhoneNumberDialog
import br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye
import kotlinx.coroutines.launch
import walkthrough.account.WalkthroughAboutAccountFragment
import walkthrough.account.WalkthroughViewModel

class MultiClickListener(val target: Any, val action: Int): View.OnClickListener {

   override fun onClick(view: View) {
      when (action) {
         0 -> {
            val viewModel = (target as CustomerBalanceFragment).couponViewModel
            viewModel.analytics.track(
               AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_SELECT_CLICK,
               mapOf(EventParam.ID to viewModel.gasStation?.id.toString())
            )
            val value = viewModel.couponUseCase.repository.getCouponValue()
            // When no coupon value is stored yet, this click only loads it and no coupon is
            // created. The user has to click again.
            if (value == null) {
               viewModel.loadCouponValue()
            } else {
               // createCoupon runs in viewModelScope, so it is cancelled if the view model is
               // cleared.
               viewModel.viewModelScope.launch { viewModel.createCoupon(value) }
            }
         }
         1 -> {
            (target as QrCodeCameraActivity).onBackPressed()
         }
         2 -> {
            val viewModel = (target as WalkthroughAboutAccountFragment).viewModel
            // The last page leads to the deposit screen, the others to the next page
            val event = if (viewModel.isLastPage()) {
               viewModel.navigation.value = WalkthroughViewModel.Navigation.Deposit
               AnalyticsEvent.BANK_WELCOME_DEPOSIT_SELECT_CLICK
            } else {
               // The next page is found by enum ordinal, so the page enum order must match the
               // page order.
               viewModel.showPage(viewModel.currentPage.ordinal + 1)
               AnalyticsEvent.BANK_GOHOMEWALKTHROUGH_CONTINUE_CLICK
            }
            viewModel.trackEvent(event)
         }
         3 -> {
            TruckTractorCountyPlateDialog.onSecondButtonClick(target as TruckTractorCountyPlateDialog, view)
         }
         4 -> {
            UpdatingPhoneNumberDialog.onBackClick(target as UpdatingPhoneNumberDialog, view)
         }
         else -> {
            val eye = target as CustomBalanceEye
            // The order is flip, store, notify the optional callback, then redraw the eye from the
            // stored value.
            val visible = !eye.isBalanceVisible
            eye.isBalanceVisible = visible
            eye.onVisibilityChanged?.invoke(visible)
            eye.updateEye(eye.isBalanceVisible)
         }
      }
   }
}
