/*
 * Builds RatingRepository from the scope's TruckDriverApi and SecureJsonPreferences.
 */
package app.di3

import app.data.network.TruckDriverApi
import app.repository2.RatingRepository
import org.koin.core.scope.Scope
import storage.SecureJsonPreferences
import org.koin.core.parameter.DefinitionParameters
/**
 * TruckDriverApi is passed as signedService. Neither lookup takes a qualifier or parameters.
 */
val SyncRepositoryFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            RatingRepository(
                signedService = scope.get(clazz = TruckDriverApi::class, qualifier = null, parameters = null) as TruckDriverApi,
                preferences = scope.get(clazz = SecureJsonPreferences::class, qualifier = null, parameters = null) as SecureJsonPreferences
            )
}
