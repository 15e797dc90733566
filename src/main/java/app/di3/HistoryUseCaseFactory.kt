/*
 * Builds a CashBackRepository from the API client, the secure preferences and the user repository,
 * each resolved by type from the Koin scope.
 */
package app.di3

import app.repository2.CashBackRepository
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import storage.SecureJsonPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * Injection parameters are discarded.
 */
internal val HistoryUseCaseFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    CashBackRepository(
        scope.get(TruckDriverApi::class, null, null),
        scope.get(SecureJsonPreferences::class, null, null),
        scope.get(UserRepository::class, null, null)
    )
}
