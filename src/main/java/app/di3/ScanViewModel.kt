/*
 * Registers NotificationViewModel with Koin's viewModel DSL and supplies the registered
 * NotificationCountUseCase and AnalyticsTracker. PushNotificationMainControl uses the same use
 * case type.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.notification.NotificationViewModel
import app.usecase.NotificationCountUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val wifiControlModule = module {
    viewModel {
        NotificationViewModel(
            notificationUseCase = get() as NotificationCountUseCase,
            analytics = get() as AnalyticsTracker
        )
    }
}
