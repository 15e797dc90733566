package app.di3

import app.analytics.AnalyticsTracker
import app.notification.NotificationRouter
import app.notification.NotificationViewModel2
import app.usecase.NotificationCountUseCase
import di.scope.Scope
import events.EventBus
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenViewModelDefinitionC : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // All four dependencies must be resolvable from this scope when the view model is built.
        // Parameters passed at lookup are ignored.
        return NotificationViewModel2(scope.get(NotificationCountUseCase::class, null, null), scope.get(NotificationRouter::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(EventBus::class, null, null))
    }
}
