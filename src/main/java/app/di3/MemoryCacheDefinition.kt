/*
 * Creates a new MemoryCache with no dependencies each time invoke runs.
 */
package app.di3

import app.cache.MemoryCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemoryCacheDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return MemoryCache()
    }
}
