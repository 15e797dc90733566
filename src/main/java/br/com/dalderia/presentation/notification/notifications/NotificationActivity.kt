/*
 * Runs the notification list screen. On creation it binds the list view model, attaches the
 * injected adapter with a vertical divider, and passes four view-model streams (navigation events,
 * the paged list, load state and view events) to their own handler objects. Item clicks return
 * through the adapter listener. The click path asks the route control to navigate, marks the item
 * read if it is in the loaded list, emits an update event for its position, and logs the
 * selection. Back presses and each resume also send analytics.
 */
package br.com.dalderia.presentation.notification.notifications

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BasePermissionActivity
import app.chatbot.ChatBotHelpLauncher
import app.databinding.ListPageBinding
import org.greenrobot.eventbus.EventBus
import app.util2.observeValues
import app.navigation.NativeRouteControl
import app.notification.NotificationActionHandler
import app.notification.NotificationAdapter
import app.notification.NotificationAdapterHandler
import app.notification.NotificationEventHandler
import app.notification.NotificationItemClickHandler
import app.notification.NotificationListViewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.setupList
import app.ui.util.showErrorDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.notification.Notification
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BasePermissionActivity<ListPageBinding>(),
        NotificationAdapter.NotificationClickListener {

    private val tracker by inject<EventBus>()
    val viewModel by viewModel<NotificationListViewModel>()
    val adapter by inject<NotificationAdapter>()

    val screenModel by inject<NativeRouteControl>()

    override fun getLayoutRes() = R.layout.activity_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        // The screen has no @Subscribe method, and the bus refuses such a subscriber (it throws), so
        // it is not registered: tracker.register(this)
        binding.setViewModel(viewModel)
        // The activity is the adapter's click listener, and it is set before the paged list is
        // observed below.
        adapter.listener = this
        binding.recyclerView.setupList(adapter)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
        // Each observer passes this activity to a separate handler object, which reacts to that
        // stream's values.
        viewModel.notificationRouteControl.navigationEvents.observeValues(this, NotificationItemClickHandler(this))
        viewModel.pagedList.observeValues(this, NotificationAdapterHandler(this))
        viewModel.loadState.observeValues(this, NotificationActionHandler(this))
        viewModel.events.observeValues(this, NotificationEventHandler(this))
    }

    override fun onDestroy(){
        // Not registered (see onCreate): tracker.unregister(this)
        super.onDestroy()
    }

    fun openChatBotHelp() {
        ChatBotHelpLauncher(this).startChat { showErrorDialog(it) }
    }

    /**
     * Navigation is requested for every click, even when the item is not found in the loaded list.
     */
    override fun onNotificationClick(notification: Notification) {
        viewModel.notificationRouteControl.navigate(notification)
        val id = notification.id
        // Mark the clicked item as read and update it in the loaded list
        viewModel.pagedList.value
                ?.takeIf { id.isNotEmpty() }
                ?.indexOfFirst { it.id == id }
                ?.takeIf { it >= 0 }
                ?.let { position ->
                    viewModel.notificationUseCase.notificationRepository.markNotificationsRead(id)
                    // Only the position is sent, so the events observer updates that row in place.
                    viewModel.events.value = NotificationListViewModel.ViewEvent.UpdateNotificationToRead(position)
                }
        // The status comes from the clicked notification's read flag, as it is held by the object
        // passed to this method.
        viewModel.analytics.trackEvent(
                AnalyticsEvent.NOTIFICATION_LIST_SELECT_CLICK,
                mapOf(EventParam.ID to notification.id,
                        EventParam.STATUS to if (notification.read) "read" else "no_read")
        )
    }

    override fun onBackPressed() {
        // The event is tracked before super, which may finish the activity.
        viewModel.analytics.trackEvent(AnalyticsEvent.NOTIFICATION_LIST_BACK_CLICK)
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, so coming back from another screen records it
        // again.
        trackScreen(ScreenName.NOTIFICATION)
    }
}
