/*
 * Handles clicks for six targets, chosen by the integer action given at construction. The coupon
 * branch reads a stored coupon value and either asks the view model to publish a redeem value or
 * redeems it in a coroutine. The walkthrough branch finishes or advances and logs a matching
 * event. The last branch toggles a balance-visibility eye and reports the new state.
 */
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
            val viewModel = (target as CustomerBalanceFragment).balanceViewModel
            // When no station is selected, the ID parameter becomes the text "null", because
            // toString is called on the nullable result.
            viewModel.analytics.trackEvent(
               AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_SELECT_CLICK,
               mapOf(EventParam.ID to viewModel.selectedStation?.id.toString())
            )
            val value = viewModel.redeemCashBackUseCase.redeemCashBackRepository.getCouponValue()
            if (value == null) {
               viewModel.publishRedeemValue()
            } else {
               // The launch is tied to viewModelScope, so the redeem is cancelled if the view
               // model is cleared.
               viewModel.viewModelScope.launch { viewModel.redeemCoupon(value) }
            }
         }
         1 -> {
            (target as QrCodeCameraActivity).onBackPressed()
         }
         2 -> {
            val viewModel = (target as WalkthroughAboutAccountFragment).viewModel
            // The last page leads to the deposit screen, the others to the next page
            val event = if (viewModel.isLastStep()) {
               viewModel.events.value = WalkthroughViewModel.WalkthroughEvent.Finish
               AnalyticsEvent.BANK_WELCOME_DEPOSIT_SELECT_CLICK
            } else {
               // For example, from the step with ordinal 0 this moves to page 1.
               viewModel.changePage(viewModel.currentStep.ordinal + 1)
               AnalyticsEvent.BANK_GOHOMEWALKTHROUGH_CONTINUE_CLICK
            }
            viewModel.trackEvent(event)
         }
         3 -> {
            (target as TruckTractorCountyPlateDialog).dismissAllowingStateLoss()
         }
         4 -> {
            // The back click is tracked before the dialog is dismissed.
            with(target as UpdatingPhoneNumberDialog) { viewModel.updatingPhoneNumberControl.analytics.trackEvent(AnalyticsEvent.PHONENUMBER_NEW_BACK_CLICK); dismissAllowingStateLoss() }
         }
         else -> {
            val eye = target as CustomBalanceEye
            val visible = !eye.eye
            eye.eye = visible
            // For example, with eye true, visible becomes false and is stored; the listener then
            // receives false before applyEyeState gets the stored value.
            eye.clickListener?.invoke(visible)
            eye.applyEyeState(eye.eye)
         }
      }
   }
}
