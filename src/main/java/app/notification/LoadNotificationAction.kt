/*
 * Adapts NotificationViewModel.loadNotification to a plain () -> Unit callback.
 */
package app.notification

internal class LoadNotificationAction(
    private val viewModel: NotificationViewModel
) : () -> Unit {

    override operator fun invoke() {
        viewModel.loadNotification()
    }
}
