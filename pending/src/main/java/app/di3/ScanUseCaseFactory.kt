package app.di3

import app.repository2.CashbackRepository
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import storage.SecureJsonPreferences
import di.scope.a_2

/**
 * This is distinct from CashBackRepository in HistoryUseCaseFactory, though both take the same
 * three dependencies.
 */
internal val ScanUseCaseFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    CashbackRepository(
        scope.b(TruckDriverApi::class, null, null),
        scope.b(SecureJsonPreferences::class, null, null),
        scope.b(UserRepository::class, null, null)
    )
}
