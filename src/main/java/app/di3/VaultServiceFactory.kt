/*
 * Builds FreightRepositoryImpl from the TruckDriverApi, SecureJsonPreferences, UserRepository and
 * a JsonMemoryStore, each resolved from the scope.
 */
package app.di3

import app.data.network.TruckDriverApi
import app.repository.UserRepository
import app.repository2.FreightRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.JsonMemoryStore
import storage.SecureJsonPreferences

/**
 * runtimeData receives the JsonMemoryStore registered in Koin; ObjectMapperWrapperSingle can build
 * that store from the scope's ObjectMapper.
 */
object VaultServiceFactory : Function2<Scope, DefinitionParameters, FreightRepositoryImpl> by ({ scope, params: DefinitionParameters ->
    FreightRepositoryImpl(
        signedService = scope.get<TruckDriverApi>(),
        preferences = scope.get<SecureJsonPreferences>(),
        userRepository = scope.get<UserRepository>(),
        runtimeData = scope.get<JsonMemoryStore>()
    )
})
