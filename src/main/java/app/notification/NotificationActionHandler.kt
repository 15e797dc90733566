/*
 * Pushes each list LoadState into the notification activity's binding as its page state; the cast
 * requires a ListPageBinding and throws otherwise.
 */
package app.notification

import app.databinding.ListPageBinding
import br.com.dalderia.presentation.notification.notifications.NotificationActivity

internal class NotificationActionHandler(
    private val activity: NotificationActivity
) : (NotificationListViewModel.LoadState) -> Unit {

    override fun invoke(it: NotificationListViewModel.LoadState) {
        (activity.binding as ListPageBinding).setPageState(it)
    }
}
