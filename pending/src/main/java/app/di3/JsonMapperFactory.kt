package app.di3

import app.beagle.ErrorParser
import com.fasterxml.jackson.databind.ObjectMapper
import di.scope.a_2

/**
 * ErrorParser takes the Jackson ObjectMapper from scope rather than creating its own.
 */
internal val JsonMapperFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    ErrorParser(
        scope.b(ObjectMapper::class, null, null)
    )
}
