/*
 * Groups the notification collaborators that OnStartSyncAction uses at start-up;
 * notificationLiveData carries the unread count as a String for observers.
 */
package app.main

import androidx.lifecycle.MutableLiveData

import app.notification.NotificationRouter
import app.usecase.PushNotificationHandler
import app.usecase.NotificationCountUseCase
import app.globalcontext.GlobalContextWriter

class PushNotificationMainControl(
    val notificationUseCase: NotificationCountUseCase,
    val pushNotificationUseCase: PushNotificationHandler,
    val notificationRouteControl: NotificationRouter,
    val beagleGlobalContext: GlobalContextWriter
) {

    val notificationLiveData = MutableLiveData<String>()

}
