package app.di3

import app.analytics.AnalyticsTracker
import app.contact.AppCoroutines
import app.repository.TravelStorage
import app.usecase.TravelStatusHandler
// PENDING import app.usecase.UserLocationTrackerUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * TravelStatusHandler gets storage, location tracking, analytics and coroutines. The lookups run
 * left to right, so an earlier failing lookup skips the later ones.
 */
val SyncUseCaseFactory3: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            TravelStatusHandler(
                travelRepository = scope.get(clazz = TravelStorage::class, qualifier = null, parameters = null) as TravelStorage,
                // PENDING userLocationTrackerUseCase = scope.get(clazz = UserLocationTrackerUseCase::class, qualifier = null, parameters = null) as UserLocationTrackerUseCase,
                analytics = scope.get(clazz = AnalyticsTracker::class, qualifier = null, parameters = null) as AnalyticsTracker,
                coroutineContextProvider = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
