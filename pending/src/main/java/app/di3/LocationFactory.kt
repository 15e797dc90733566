package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.auth.SmsRetriever
import dg.i_2
import logging.Logger
import org.koin.core.scope.Scope

/**
 * SmsRetriever gets i_2.f(scope), as GeocoderFactory does, plus a Logger from scope.
 */
internal val LocationFactory: (a_2, DefinitionParameters) -> Any = { scope, _ ->
    SmsRetriever(
        i_2.f(scope),
        scope.get(Logger::class, null, null)
    )
}
