package app.di3

import app.data.network.TruckDriverApi
import app.repository.UserRepository
import app.repository2.FreightRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope
import storage.JsonMemoryStore
import storage.SecureJsonPreferences

/**
 * TruckDriverApi, SecureJsonPreferences, UserRepository and JsonMemoryStore must all resolve;
 * JsonMemoryStore is the type ObjectMapperWrapperSingle builds from an ObjectMapper.
 */
class VaultServiceFactory : Function2<Scope, DefinitionParameters, FreightRepositoryImpl> by ({ scope, params: DefinitionParameters ->
    FreightRepositoryImpl(
        truckDriverApi = scope.get<TruckDriverApi>(),
        cache = scope.get<SecureJsonPreferences>(),
        useCases = scope.get<UserRepository>(),
        memoryStore = scope.get<JsonMemoryStore>()
    )
})
