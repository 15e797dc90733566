/*
 * Dispatches clicks for seven branches by the integer action given at construction, casting the
 * stored target to the screen that action expects. Two photo-capture branches hand the captured
 * photo to their view model, and one of them logs an analytics event first. The concierge branch
 * marks the current walkthrough step with a false answer before going back. The rest reload
 * history, post a queue event or dismiss a dialog.
 */
package app.cashback.ui

import app.analytics.AnalyticsEvent
import android.view.View
import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import app.home.HomeFragment
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import br.com.dalderia.presentation.home.HomeQueuePositionCardWidget
import br.com.dalderia.presentation.queue.v2.QueuePositionV2DialogFragment
import br.com.dalderia.presentation.scheduling.receipt.SchedulingReceiptDialogFragment

/**
 * Typed as Any so that activities, fragments and widgets can all be targets; a mismatched pair
 * fails the cast when clicked.
 */
class FlowClickListener(val target: Any, val action: Int): View.OnClickListener {

   override fun onClick(view: View) {
      when (action) {
         0 -> {
            (target as CustomerBalanceFragment).balanceViewModel.loadHistory()
         }
         1 -> {
            val activity = target as AlvaRioCaptureActivity
            activity.logEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_VALIDATE_CLICK)
            activity.viewModel.processPhoto(activity.capturedPhoto)
         }
         2 -> {
            val fragment = target as ConciergeQuestionsFragment
            val viewModel = fragment.viewModel
            // Maps the current screen to the walkthrough step that gets reset
            val step = when (fragment.navScreen) {
               ConciergeViewModel.ConciergeEvent.ShowContactStep -> WalkthroughControl.WalkthroughStep.CONTACT
               ConciergeViewModel.ConciergeEvent.ShowProductStep -> WalkthroughControl.WalkthroughStep.PRODUCT
               ConciergeViewModel.ConciergeEvent.ShowTruckTypeStep -> WalkthroughControl.WalkthroughStep.TRUCK_TYPE
               else -> null
            }
            // Screens outside the three mapped ones skip tracking but still go back.
            if (step != null) {
               viewModel.walkthroughControl.trackStepAnswer(step, false)
            }
            // With no attached activity, activity is null and the back press is skipped.
            fragment.activity?.onBackPressed()
         }
         3 -> {
            val activity = target as OcrTakePhotoActivity
            activity.viewModel.processPhoto(activity.capturedPhoto)
         }
         4 -> {
            // The empty-queue event is posted before the analytics event is tracked.
            with((target as HomeFragment).getTravelViewModel()) { queueEvents.post(checkout.QueueViewModel.QueueEvent.ShowQueueEmpty); analytics.trackEvent(AnalyticsEvent.HOME_FREIGHTWHILEWAITING_SELECT_CLICK) }
         }
         // dismissAllowingStateLoss still closes the dialog after its state has been saved.
         5 -> {
            (target as QueuePositionV2DialogFragment).dismissAllowingStateLoss()
         }
         else -> {
            (target as SchedulingReceiptDialogFragment).dismissAllowingStateLoss()
         }
      }
   }
}
