/*
 * Builds a CashbackRepository from the same three lookups as the separate CashBackRepository in
 * HistoryUseCaseFactory.
 */
package app.di3

import app.repository2.CashbackRepository
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import storage.SecureJsonPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * Injection parameters are discarded.
 */
internal val ScanUseCaseFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    CashbackRepository(
        scope.get(TruckDriverApi::class, null, null),
        scope.get(SecureJsonPreferences::class, null, null),
        scope.get(UserRepository::class, null, null)
    )
}
