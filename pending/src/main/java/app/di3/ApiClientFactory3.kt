package app.di3

import eg.w0_2
import http.Authenticator
import http.Interceptor
import app.network.interceptor.ServiceRequestInterceptor
import logging.Logger
import storage.SecureJsonPreferences
import di.scope.a_2

/**
 * Arguments are positional: two strings looked up by key, then w0_2.n(), the literal "61", then
 * four scope lookups.
 */
internal val ApiClientFactory3: (a_2, tm.a_2) -> Any = { scope, _ ->
    ServiceRequestInterceptor(
        scope.c("base_url"),
        scope.c("api_key"),
        w0_2.n(),
        "61",
        scope.b(SecureJsonPreferences::class, null, null),
        scope.b(Logger::class, null, null),
        scope.b(Interceptor::class, null, null),
        scope.b(Authenticator::class, null, null)
    )
}
