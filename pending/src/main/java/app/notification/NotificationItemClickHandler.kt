package app.notification

import android.content.Intent
import android.os.Bundle
import app.event.NotificationRouteEvent
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.notification.notifications.NotificationActivity
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity
import br.com.dalderia.presentation.quotas.QuotasActivity

internal class NotificationItemClickHandler(
    private val activity: NotificationActivity
) : (NotificationRover.NotificationRoute) -> Unit {

    /**
     * Maps each route to a screen. The FAQ routes only call bindErrors, and two routes open
     * FREIGHT_CONTRACT.
     */
    override fun invoke(it: NotificationRover.NotificationRoute) {
        with(activity) {
            // A notification without a reference still navigates, and the details screen then gets
            // an empty id.
            val notificationId = it.notification.reference ?: ""

            when (it) {
                is NotificationRover.NotificationRoute.GoToNotificationDetails -> {
                    val intent = Intent(this, NotificationDetailsActivity::class.java)
                    intent.putExtra("id", notificationId)
                    startActivity(intent, null)
                }

                is NotificationRover.NotificationRoute.GoToQuotas -> {
                    val intent = Intent(this, QuotasActivity::class.java)
                    // Quotas starts with an empty extras bundle, so it receives no notification
                    // id.
                    intent.putExtras(Bundle())
                    startActivity(intent, null)
                }

                is NotificationRover.NotificationRoute.GoToFreight -> screenModel.startScreen(
                    context = this,
                    route = ScreenRoute.FREIGHT_CONTRACT
                )

                is NotificationRover.NotificationRoute.GoToFaqSubject -> bindErrors()

                is NotificationRover.NotificationRoute.GoToFaqQuestion -> bindErrors()

                is NotificationRover.NotificationRoute.GoToFaqAnswer -> bindErrors()

                is NotificationRover.NotificationRoute.GoToScheduling,
                is NotificationRover.NotificationRoute.GoToBenefits,
                is NotificationRover.NotificationRoute.GoToPartners,
                is NotificationRover.NotificationRoute.GoToBenefitDetails,
                is NotificationRover.NotificationRoute.GoToQueue -> {
                    // These routes go to the list view model as a route event. Then Idle is
                    // emitted, and NotificationEventHandler finishes this activity on Idle.
                    val listViewModel = viewModel
                    val notification = it.notification
                    listViewModel.notificationEvents.send(NotificationRouteEvent(notification))
                    // Keep this order so the route event is sent before Idle closes the screen.
                    listViewModel.events.l(NotificationListViewModel.ViewEvent.Idle)
                }

                is NotificationRover.NotificationRoute.GoToLoan -> startActivity(
                    BeagleRoute.LOAN.intent(this)
                )

                is NotificationRover.NotificationRoute.GoToSyriRio -> screenModel.startScreen(
                    context = this,
                    route = ScreenRoute.FREIGHT_CONTRACT
                )

                is NotificationRover.NotificationRoute.GoToCashback -> screenModel.startScreen(
                    context = this,
                    route = ScreenRoute.CASHBACK
                )

                is NotificationRover.NotificationRoute.GoToDigitalAccount -> screenModel.startScreen(
                    context = this,
                    route = ScreenRoute.DIGITAL_ACCOUNT
                )
            }
        }
    }
}
