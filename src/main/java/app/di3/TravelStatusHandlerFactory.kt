/*
 * Builds TravelStatusHandler from four scope-resolved dependencies and ignores definition
 * parameters.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.contact.AppCoroutines
import app.repository.TravelStorage
import app.usecase.TravelStatusHandler
import app.usecase.UserLocationTrackerUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Arguments are positional, so the order TravelStorage, UserLocationTrackerUseCase,
 * AnalyticsTracker, AppCoroutines must match the constructor. get(class, null, null) is the same
 * unqualified lookup the other factories make with named arguments.
 */
val TravelStatusHandlerFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            TravelStatusHandler(
                scope.get(TravelStorage::class, null, null) as TravelStorage,
                scope.get(UserLocationTrackerUseCase::class, null, null) as UserLocationTrackerUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(AppCoroutines::class, null, null) as AppCoroutines
            )
}
