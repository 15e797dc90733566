package app.di3

import app.cache.MemoryCache
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object MemoryCacheDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Each call builds a new MemoryCache and takes nothing from the scope.
        return MemoryCache()
    }
}
