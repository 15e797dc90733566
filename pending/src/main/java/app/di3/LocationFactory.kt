package app.di3

import app.auth.SmsRetriever
import dg.i_2
import logging.Logger
import di.scope.a_2

/**
 * SmsRetriever gets i_2.f(scope), as GeocoderFactory does, plus a Logger from scope.
 */
internal val LocationFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    SmsRetriever(
        i_2.f(scope),
        scope.b(Logger::class, null, null)
    )
}
