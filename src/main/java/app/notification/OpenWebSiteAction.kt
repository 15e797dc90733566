/*
 * Opens the url of an OpenWebSite event through openWebsite; the cast throws ClassCastException if
 * this was constructed with any other NotificationEvent.
 */
package app.notification

import app.ui.util.openWebsite
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity

internal class OpenWebSiteAction(
    private val activity: NotificationDetailsActivity,
    val event: NotificationViewModel.NotificationEvent
) : () -> Unit {

    override operator fun invoke() {
        activity.openWebsite((event as NotificationViewModel.NotificationEvent.OpenWebSite).url)
    }
}
