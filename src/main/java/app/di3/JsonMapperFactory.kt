/*
 * Builds an ErrorParser on the scope's ObjectMapper, which must be registered for resolution to
 * succeed.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.beagle.ErrorParser
import com.fasterxml.jackson.databind.ObjectMapper
import org.koin.core.scope.Scope

internal val JsonMapperFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    ErrorParser(
        scope.get(ObjectMapper::class, null, null)
    )
}
