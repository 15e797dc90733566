/*
 * Koin definition that builds NotificationListViewModel from NotificationCountUseCase,
 * NotificationRouter, AnalyticsTracker and EventBus, all taken from the same scope.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.notification.NotificationRouter
import app.notification.NotificationListViewModel
import app.usecase.NotificationCountUseCase
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionC : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Lookups run in argument order; a missing binding for any of the four types stops
        // creation of the view model.
        return NotificationListViewModel(scope.get(NotificationCountUseCase::class, null, null), scope.get(NotificationRouter::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(EventBus::class, null, null))
    }
}
