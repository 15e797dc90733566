/*
 * Applies list-screen view events to the notification activity. UpdateNotificationToRead marks the
 * item at the given adapter position as read in place and redraws that row; a null current list or
 * a null item is skipped. Idle finishes the activity.
 */
package app.notification

import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.presentation.notification.notifications.NotificationActivity

internal class NotificationEventHandler(
    private val activity: NotificationActivity
) : (NotificationListViewModel.ViewEvent) -> Unit {

    override fun invoke(it: NotificationListViewModel.ViewEvent) {
        with(activity) {
            when (it) {
                is NotificationListViewModel.ViewEvent.UpdateNotificationToRead -> {
                    val adapterPosition = it.position
                    (adapter.currentList?.get(adapterPosition) as Notification?)?.let { notification ->
                        notification.read = true
                        // The read flag was changed on the object already in the list, so the row
                        // has to be redrawn explicitly.
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
                is NotificationListViewModel.ViewEvent.Idle -> {
                    finish()
                }
            }
        }
    }
}
