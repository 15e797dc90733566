/*
 * Sends a tapped notification to a screen from the main activity. Tab routes call
 * tabNavigator.selectTab, and the details, quotas and loan routes start activities with intents.
 * FAQ routes open the menu, and several routes call analyticsTracker.startScreen with a
 * ScreenRoute. The notification reference is read before the branch, but only the details route
 * uses it.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import app.notification.NotificationRouter
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity
import br.com.dalderia.presentation.quotas.QuotasActivity
import ui.bottomnav.BottomNavTab

/**
 * Handles notification routes.
 */
internal class NotificationRouteHandler(
    private val activity: MainActivity
) : (NotificationRouter.NotificationRoute) -> Unit {

    override fun invoke(route: NotificationRouter.NotificationRoute) {
        // TAB_1 is the tab selected for both the update-phone route and the queue route.
        val tab = BottomNavTab.TAB_1
        val notificationReference: String = route.notification.reference.orEmpty()
        when (route) {

            is NotificationRouter.NotificationRoute.GoToNotifications -> {
                activity.openNotifications()
            }
            is NotificationRouter.NotificationRoute.GoToNotificationDetails -> {
                // The notifications screen is opened first. The details activity then starts with
                // the reference passed as its id extra.
                activity.openNotifications()
                Intent(activity, NotificationDetailsActivity::class.java).apply {
                    putExtra("id", notificationReference)
                }.let {
                    activity.startActivity(it, null)
                }
            }
            is NotificationRouter.NotificationRoute.GoToUpdateCellPhone -> {
                activity.tabNavigator.selectTab(tab)
            }
            is NotificationRouter.NotificationRoute.GoToScheduling -> {
                // Scheduling routes are the only ones that select TAB_2.
                activity.tabNavigator.selectTab(BottomNavTab.TAB_2)
            }
            is NotificationRouter.NotificationRoute.GoToQueue -> {
                activity.tabNavigator.selectTab(tab)
            }
            is NotificationRouter.NotificationRoute.GoToQuotas -> {
                Intent(activity, QuotasActivity::class.java).apply {
                    val extras = Bundle()
                    putExtras(extras)
                }.let { activity.startActivity(it, null) }
            }
            is NotificationRouter.NotificationRoute.GoToFreight -> {
                activity.analyticsTracker.startScreen(activity, ScreenRoute.FREIGHT_CONTRACT)
            }
            is NotificationRouter.NotificationRoute.GoToFaqSubject -> {
                // All three FAQ routes open the menu the same way; the route's subject, question
                // or answer is not read here.
                activity.openMenu()
            }
            is NotificationRouter.NotificationRoute.GoToFaqQuestion -> {
                activity.openMenu()
            }
            is NotificationRouter.NotificationRoute.GoToFaqAnswer -> {
                activity.openMenu()
            }
            is NotificationRouter.NotificationRoute.GoToBenefitDetails,
            is NotificationRouter.NotificationRoute.GoToBenefits,
            is NotificationRouter.NotificationRoute.GoToPartners -> {
                // Benefit details, the benefit list and partners share this branch and all select
                // TAB_4.
                activity.tabNavigator.selectTab(BottomNavTab.TAB_4)
            }
            is NotificationRouter.NotificationRoute.GoToLoan -> {
                // The loan intent is built by BeagleRoute.LOAN from the activity and started with
                // no options bundle.
                val intent: Intent = BeagleRoute.LOAN.intent(activity)
                activity.startActivity(intent)
            }
            is NotificationRouter.NotificationRoute.GoToSyriRio -> {
                activity.analyticsTracker.startScreen(activity, ScreenRoute.FREIGHT_CONTRACT)
            }
            is NotificationRouter.NotificationRoute.GoToCashback -> {
                activity.analyticsTracker.startScreen(activity, ScreenRoute.CASHBACK)
            }
            is NotificationRouter.NotificationRoute.GoToDigitalAccount -> {
                activity.analyticsTracker.startScreen(activity, ScreenRoute.DIGITAL_ACCOUNT)
            }
        }
    }
}
