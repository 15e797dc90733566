/*
 * Hands each new PagedList of notifications to the activity's adapter through submitList, which
 * replaces the list the adapter shows.
 */
package app.notification

import br.com.dalderia.presentation.notification.notifications.NotificationActivity
import androidx.paging.PagedList
import br.com.dalderia.domain.model.notification.Notification

internal class NotificationAdapterHandler(
    private val activity: NotificationActivity
) : (PagedList<Notification>) -> Unit {

    override fun invoke(it: PagedList<Notification>) {
        with(activity) {
            adapter.submitList(it)
        }
    }
}
