/*
 * Turns one click listener class into several behaviours chosen by the integer action, each
 * casting target to the type that action expects. Actions 1 to 3 forward the click to a button in
 * a dialog's binding. The others reload history, post a queue event, stop the alarm screen, play
 * an animation or restart into the main screen. A target of the wrong type throws a
 * ClassCastException on click.
 */
package app.gasstation.balancehistory

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.constraintlayout.helper.widget.Layer
import app.analytics.AnalyticsEvent
import app.home.HomeFragment
import br.com.dalderia.freight.presentation.payment.FreightPaymentNumberBlockedDialog
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.OcrCrlvPhotoInstructionsDialog
import br.com.dalderia.presentation.freight.contract.register.truck.trailer.TrailerCapacityDialog
import br.com.dalderia.presentation.home.HomeQueuePositionV2CardWidget
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.queue.AlarmQueuePositionActivity
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity

class ClickHandler(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both fields are fixed at construction, so an instance always takes the same branch. Any
        // value outside 0 to 6, including a negative one, falls to the else branch.
        when (action) {
            0 -> {
                val fragment = target as GasStationBalanceHistoryFragment
                fragment.historyViewModel.loadHistory()
            }

            1 -> (target as FreightPaymentNumberBlockedDialog).binding.callButton.performClick()
            2 -> (target as OcrCrlvPhotoInstructionsDialog).binding.bFirst.performClick()
            3 -> (target as TrailerCapacityDialog).binding.submitButton.performClick()
            // Posts ShowQueueEmpty to the travel view model's queue events, then records the
            // analytics click.
            4 -> with((target as HomeFragment).getTravelViewModel()) { queueEvents.value = checkout.QueueViewModel.QueueEvent.ShowQueueEmpty; analytics.trackEvent(AnalyticsEvent.HOME_FREIGHTWHILEWAITING_SELECT_CLICK) }
            5 -> {
                val activity = target as AlarmQueuePositionActivity
                activity.logEvent(AnalyticsEvent.QUEUE_RINGFULLSCREEN_STOP_CLICK)
                activity.finish()
            }

            6 -> {
                val animator = ObjectAnimator.ofFloat(target as Layer, "scaleX", 1.0F, 1.2F)
                animator.setDuration(300L)
                animator.setInterpolator(BounceInterpolator())
                // With REVERSE mode and one repeat, the layer grows from 1.0 to 1.2 in 300 ms and
                // then shrinks back to 1.0, about 600 ms in all.
                animator.setRepeatMode(ValueAnimator.REVERSE)
                animator.setRepeatCount(1)
                animator.start()
            }

            else -> {
                val activity = target as AutoLoginSuccessActivity
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back does not return here.
                activity.finishAffinity()
            }
        }
    }
}
