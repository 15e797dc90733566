/*
 * Turns a clicked notification's route into navigation from the list activity. Details open
 * NotificationDetailsActivity with the notification reference as the "id" extra, and quotas open
 * QuotasActivity with an empty extras Bundle. Freight and SyriRio both start the FREIGHT_CONTRACT
 * screen, cashback and digital account start their native screens, loan starts the LOAN Beagle
 * intent, and all three FAQ routes open the chatbot help. Scheduling, benefits, partners, benefit
 * details and queue are not opened here: the notification is posted on the view model's bus and
 * the events value is set to Idle.
 */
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
) : (NotificationRouter.NotificationRoute) -> Unit {

    override fun invoke(it: NotificationRouter.NotificationRoute) {
        with(activity) {
            // A null reference becomes an empty string, so the details screen always receives an
            // id extra; only the details branch reads this value.
            val notificationId = it.notification.reference ?: ""

            when (it) {
                is NotificationRouter.NotificationRoute.GoToNotificationDetails -> {
                    val intent = Intent(this, NotificationDetailsActivity::class.java)
                    intent.putExtra("id", notificationId)
                    // Passing a null options Bundle behaves like the single-argument
                    // startActivity.
                    startActivity(intent, null)
                }

                is NotificationRouter.NotificationRoute.GoToQuotas -> {
                    val intent = Intent(this, QuotasActivity::class.java)
                    intent.putExtras(Bundle())
                    startActivity(intent, null)
                }

                is NotificationRouter.NotificationRoute.GoToFreight -> screenModel.startScreen(
                    activity = this,
                    screenRoute = ScreenRoute.FREIGHT_CONTRACT
                )

                is NotificationRouter.NotificationRoute.GoToFaqSubject -> openChatBotHelp()

                is NotificationRouter.NotificationRoute.GoToFaqQuestion -> openChatBotHelp()

                is NotificationRouter.NotificationRoute.GoToFaqAnswer -> openChatBotHelp()

                is NotificationRouter.NotificationRoute.GoToScheduling,
                is NotificationRouter.NotificationRoute.GoToBenefits,
                is NotificationRouter.NotificationRoute.GoToPartners,
                is NotificationRouter.NotificationRoute.GoToBenefitDetails,
                is NotificationRouter.NotificationRoute.GoToQueue -> {
                    val listViewModel = viewModel
                    val notification = it.notification
                    // Navigation for these routes is left to whatever subscribes to
                    // NotificationRouteEvent on this bus.
                    listViewModel.bus.post(NotificationRouteEvent(notification))
                    // Setting Idle lets the Idle branch of NotificationEventHandler, when it
                    // observes these events, finish this list screen.
                    listViewModel.events.value = NotificationListViewModel.ViewEvent.Idle
                }

                is NotificationRouter.NotificationRoute.GoToLoan -> startActivity(
                    BeagleRoute.LOAN.intent(this)
                )

                is NotificationRouter.NotificationRoute.GoToSyriRio -> screenModel.startScreen(
                    activity = this,
                    screenRoute = ScreenRoute.FREIGHT_CONTRACT
                )

                is NotificationRouter.NotificationRoute.GoToCashback -> screenModel.startScreen(
                    activity = this,
                    screenRoute = ScreenRoute.CASHBACK
                )

                is NotificationRouter.NotificationRoute.GoToDigitalAccount -> screenModel.startScreen(
                    activity = this,
                    screenRoute = ScreenRoute.DIGITAL_ACCOUNT
                )
                else -> Unit
            }
        }
    }
}
