package app.di3

import app.network.interceptor.SignedServiceRequestInterceptor
import logging.Logger
import storage.SecureJsonPreferences

/**
 * Reads "base_url" and "api_key" the same way as BaseUrlProvider, so each throws if absent or
 * non-String. appVersion is a fixed literal.
 */
val ApiClientFactory: (vm.a_2, tm.a_2) -> SignedServiceRequestInterceptor = { scope, _ ->
    SignedServiceRequestInterceptor(
        baseUrl = scope.c("base_url") as String,
        apiKey = scope.c("api_key") as String,
        appName = eg.w0_2.n(),
        appVersion = "61",
        preferences = scope.b(SecureJsonPreferences::class, null, null) as SecureJsonPreferences,
        logger = scope.b(Logger::class, null, null) as Logger,
        networkLog = scope.b(s2.b_2::class, null, null) as s2.b_2,
        connectivityInterceptor = scope.b(s2.a_2::class, null, null) as s2.a_2,
    )
}
