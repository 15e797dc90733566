package app.di3

import app.data.network.TruckDriverApi
import app.repository2.TerminalRepositoryImpl
import storage.JsonMemoryStore

/**
 * The arguments are positional, so they must follow the TerminalRepositoryImpl constructor's
 * parameter order.
 */
val SyncUseCaseFactory2: (vm.a_2, tm.a_2) -> TerminalRepositoryImpl = { scope, _ ->
    TerminalRepositoryImpl(
        scope.b(TruckDriverApi::class, null, null) as TruckDriverApi,
        scope.b(kj.b_2::class, null, null) as kj.b_2,
        scope.b(JsonMemoryStore::class, null, null) as JsonMemoryStore
    )
}
