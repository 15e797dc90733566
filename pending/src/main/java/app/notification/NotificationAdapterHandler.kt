package app.notification

import br.com.dalderia.presentation.notification.notifications.NotificationActivity

internal class NotificationAdapterHandler(
    private val activity: NotificationActivity
) : (NotificationItemClick) -> Unit {

    /**
     * Forwards every item click to the activity's adapter unchanged.
     */
    override fun invoke(it: NotificationItemClick) {
        with(activity) {
            adapter.onNotificationClick(it)
        }
    }
}
