package app.di3

import app.data.network.TruckDriverApi
import app.repository2.RatingRepository
import di.scope.Scope
import storage.SecureJsonPreferences
import values.ValueArray

/**
 * Builds a new RatingRepository on each invocation from TruckDriverApi and SecureJsonPreferences,
 * and ignores parameters.
 */
val SyncRepositoryFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            RatingRepository(
                truckDriverApi = scope.get(clazz = TruckDriverApi::class, qualifier = null, parameters = null) as TruckDriverApi,
                secureJsonPreferences = scope.get(clazz = SecureJsonPreferences::class, qualifier = null, parameters = null) as SecureJsonPreferences
            )
}
