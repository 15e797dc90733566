/*
 * Routes clicks through one listener class whose kind picks both the action and the type that
 * target is cast to, so pairing a kind with the wrong target throws ClassCastException on click.
 * Kinds 0 to 6 dismiss a dialog, forward to a listener or go back, and any other kind treats
 * target as the auto-login success screen.
 */
package dorriren

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ui.bottomnav.BottomNavItemView
import br.com.dalderia.freight.presentation.terms.FreightTermDialog
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.OcrCrlvPhotoInstructionsDialog
import br.com.dalderia.presentation.home.HomeSchedulingCardWidget
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.queue.AlarmQueuePositionTutorialDialogFragment
import br.com.dalderia.presentation.ui.success.AutoLoginSuccessActivity
import app.home.HomeFragment
import app.mechanical.places.PlaceAdapter

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as FreightTermDialog).dismissAllowingStateLoss()
            1 -> (target as OcrCrlvPhotoInstructionsDialog).binding.bSecond.performClick()
            2 -> with((target as HomeFragment).homeViewModel) { navigationEvents.value = app.home.HomeViewModel.HomeNavigationEvent.ShowTabEvent; analytics.trackEvent(app.analytics.AnalyticsEvent.HOME_CLICK_SCHEDULING) }
            // With no listener set, the click is ignored; kind 6 below behaves the same way.
            3 -> (target as PlaceAdapter).clickListener?.onChangeLocation()
            4 -> (target as AlarmQueuePositionTutorialDialogFragment).dismissAllowingStateLoss()
            5 -> {
                val toolbar = target as Toolbar
                // The toolbar's context is checked both as an activity and as a fragment
                val context: Any? = toolbar.context
                // If the context is neither, the click does nothing.
                if (context is Activity) {
                    context.onBackPressed()
                } else if (context is Fragment) {
                    context.activity?.onBackPressed()
                }
            }
            6 -> (target as BottomNavItemView).clickListener?.invoke()
            else -> {
                val activity = target as AutoLoginSuccessActivity
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
                // Runs after startActivity, so the login screen is launched before this activity
                // and those below it in the task with the same affinity are finished.
                activity.finishAffinity()
            }
        }
    }
}
