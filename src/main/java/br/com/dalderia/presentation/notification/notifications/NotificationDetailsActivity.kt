/*
 * Shows one notification's details. The view model is bound to the layout, and its state,
 * deep-link events and widget streams each go to their own handler. Only after that does it read
 * the "id" intent extra into the view model and run a load action. The load action is given the
 * view model itself. Back presses and each resume are tracked.
 */
package br.com.dalderia.presentation.notification.notifications

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.BasePermissionActivity
import app.databinding.NotificationDetailsBinding
import app.util2.observeValues
import app.navigation.RouteNameResolver
import app.notification.LoadNotificationAction
import app.notification.NotificationDeepLinkHandler
import app.notification.NotificationDetailsStateHandler
import app.notification.NotificationViewModel
import app.notification.NotificationWidgetsHandler
import app.ui.util.applyImmersiveMode
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailsActivity : BasePermissionActivity<NotificationDetailsBinding>() {

    private val viewModel by viewModel<NotificationViewModel>()
    val analytics by inject<RouteNameResolver>()

    override fun getLayoutRes() = R.layout.activity_notification_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setNotificationState(viewModel)
        viewModel.state.observeValues(this, NotificationDetailsStateHandler(this))
        viewModel.events.observeValues(this, NotificationDeepLinkHandler(this))
        viewModel.widgets.observeValues(this, NotificationWidgetsHandler(this))
        // A missing "id" extra becomes an empty string, not null. It is set before the action is
        // built, because the action is given this view model.
        viewModel.notificationId = intent.getStringExtra("id") ?: ""
        viewModel.execute(LoadNotificationAction(viewModel))
    }

    override fun onBackPressed() {
        // The back event goes through the view model's analytics, not through this activity's
        // analytics field.
        viewModel.analytics.trackEvent(AnalyticsEvent.NOTIFICATION_DETAIL_BACK_CLICK)
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.NOTIFICATIONDETAIL)
    }
}
