/*
 * Builds the terminal repository by resolving the driver API, an EventBus and an in-memory JSON
 * store from the Koin scope.
 */
package app.di3

import app.data.network.TruckDriverApi
import app.repository2.TerminalRepositoryImpl
import storage.JsonMemoryStore
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must match the TerminalRepositoryImpl
 * constructor: API, then event bus, then store.
 */
val TerminalRepositoryFactory: (Scope, DefinitionParameters) -> TerminalRepositoryImpl = { scope, _ ->
    TerminalRepositoryImpl(
        scope.get(TruckDriverApi::class, null, null) as TruckDriverApi,
        scope.get(EventBus::class, null, null) as EventBus,
        scope.get(JsonMemoryStore::class, null, null) as JsonMemoryStore
    )
}
