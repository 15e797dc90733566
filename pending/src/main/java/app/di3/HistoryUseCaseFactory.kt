package app.di3

import app.repository2.CashBackRepository
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import storage.SecureJsonPreferences
import di.scope.a_2

/**
 * This is distinct from CashbackRepository in ScanUseCaseFactory, whose name differs only in
 * letter case.
 */
internal val HistoryUseCaseFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    CashBackRepository(
        scope.b(TruckDriverApi::class, null, null),
        scope.b(SecureJsonPreferences::class, null, null),
        scope.b(UserRepository::class, null, null)
    )
}
