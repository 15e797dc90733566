package app.notification

import app.databinding.NotificationDetailsBinding
import br.com.dalderia.domain.model.serverui.Widget
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity

internal class NotificationWidgetsHandler(
    private val activity: NotificationDetailsActivity
) : (List<Widget>) -> Unit {

    /**
     * Replaces the binding's widgets with each emitted list. The binding must be
     * NotificationDetailsBinding.
     */
    override fun invoke(it: List<Widget>) {
        (activity.binding as NotificationDetailsBinding).setWidgets(it)
    }
}
