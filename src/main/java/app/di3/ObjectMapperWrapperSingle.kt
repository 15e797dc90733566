/*
 * Wraps the Koin-registered Jackson ObjectMapper in a JsonMemoryStore, so the store receives that
 * already configured mapper.
 */
package app.di3

import com.fasterxml.jackson.databind.ObjectMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.JsonMemoryStore

object ObjectMapperWrapperSingle : Function2<Scope, DefinitionParameters, JsonMemoryStore> by ({ scope, params: DefinitionParameters ->
    JsonMemoryStore(objectMapper = scope.get<ObjectMapper>())
})
