/*
 * Handles taps on remote action buttons in a notification details view. It reaches the view model
 * through the view's action listener and binding, emits an open-WhatsApp or open-website event
 * with the action target, and logs the matching analytics event. Nothing happens when the view has
 * no action listener or the binding holds no state.
 */
package app.notificationdetails

import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import br.com.dalderia.presentation.ui.custom.notification.NotificationDetailsView
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

import app.analytics.AnalyticsEvent
import app.databinding.NotificationDetailsBinding
import app.notification.NotificationViewModel

import app.callback.ItemActionHandler

class NotificationActionClickListener(
    private val view: NotificationDetailsView
) : RemoteActionButton.RemoteActionListener {

    override fun onAction(action: RemoteAction) {
        view.actionListener?.also {
            // The casts assume the listener is an ItemActionHandler whose mListener is a
            // NotificationDetailsBinding; any other type throws ClassCastException.
            val viewModel = ((it as ItemActionHandler).mListener as NotificationDetailsBinding).notificationState
            viewModel?.apply {
                // Action types other than WhatsApp and website are ignored, with no event and no
                // tracking.
                when(action.type) {
                    RemoteActionType.WHATSAPP -> {
                        events.setValue(NotificationViewModel.NotificationEvent.OpenWhatsApp(action.to))
                        trackNotificationEvent(AnalyticsEvent.NOTIFICATION_DETAIL_WHATSAPP_CLICK)
                    }
                    RemoteActionType.WEBSITE -> {
                        events.setValue(NotificationViewModel.NotificationEvent.OpenWebSite(action.to))
                        trackNotificationEvent(AnalyticsEvent.NOTIFICATION_DETAIL_REDIRECT_CLICK)
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
