package app.di3

import app.analytics.AnalyticsTracker
import app.contact.AppCoroutines
import app.repository.TravelStorage
import app.usecase.TravelStatusHandler
import app.usecase.UserLocationTrackerUseCase
import di.scope.Scope
import values.ValueArray

/**
 * TravelStatusHandler gets storage, location tracking, analytics and coroutines. The lookups run
 * left to right, so an earlier failing lookup skips the later ones.
 */
val SyncUseCaseFactory3: (Scope, ValueArray) -> Any = {
        scope, _ ->
            TravelStatusHandler(
                repository = scope.get(clazz = TravelStorage::class, qualifier = null, parameters = null) as TravelStorage,
                userLocationTrackerUseCase = scope.get(clazz = UserLocationTrackerUseCase::class, qualifier = null, parameters = null) as UserLocationTrackerUseCase,
                analyticsTracker = scope.get(clazz = AnalyticsTracker::class, qualifier = null, parameters = null) as AnalyticsTracker,
                appCoroutines = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
