package app.di3

import app.data.network.TruckApi
import app.data.network.TruckDriverApi
import app.repository2.TruckRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.JsonMemoryStore

object ChatMessageRepositoryFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // TruckRepositoryImpl takes two separate API interfaces, TruckApi and TruckDriverApi, plus
        // the JsonMemoryStore resolved from this scope.
        return TruckRepositoryImpl(
            service = scope.get(TruckApi::class, null, null),
            signedService = scope.get(TruckDriverApi::class, null, null),
            runtimeData = scope.get(JsonMemoryStore::class, null, null)
        )
    }
}
