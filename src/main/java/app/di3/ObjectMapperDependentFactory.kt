package app.di3

import app.contact.AppCoroutines
import app.data.network.TruckDriverApi
import app.remoteconfig.RemoteConfigSource
import app.repository2.LocationRepository
import com.fasterxml.jackson.databind.ObjectMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * All four dependencies are resolved from the scope on each call, so LocationRepository uses
 * whatever configuration the scope's ObjectMapper binding carries.
 */
class ObjectMapperDependentFactory : Function2<Scope, DefinitionParameters, LocationRepository> by ({ scope, params: DefinitionParameters ->
    LocationRepository(
        signedService = scope.get<TruckDriverApi>(),
        coroutineContextProvider = scope.get<AppCoroutines>(),
        remoteConfig = scope.get<RemoteConfigSource>(),
        objectMapper = scope.get<ObjectMapper>()
    )
})
