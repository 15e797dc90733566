package app.notification

import app.databinding.NotificationDetailsBinding
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity

internal class NotificationDetailsStateHandler(
    private val activity: NotificationDetailsActivity
) : (NotificationViewModel.LoadState) -> Unit {

    /**
     * Binds each details load state. The cast throws unless the binding is
     * NotificationDetailsBinding.
     */
    override fun invoke(it: NotificationViewModel.LoadState) {
        (activity.binding as NotificationDetailsBinding).setListener(it)
    }
}
