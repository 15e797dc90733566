/*
 * Builds the signed-request interceptor from a Koin scope: the base URL and API key come from
 * scope properties, and its other helpers come from scope definitions.
 */
package app.di3

import app.network.interceptor.SignedServiceRequestInterceptor
import helper.AppUri
import helper.RandomUuid
import okhttp3.OkHttp
import logging.Logger
import storage.SecureJsonPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A missing "base_url" or "api_key" property fails the String cast when the interceptor is
 * created; the user agent follows the bundled OkHttp version.
 */
val ApiClientFactory: (Scope, DefinitionParameters) -> SignedServiceRequestInterceptor = { scope, _ ->
    SignedServiceRequestInterceptor(
        baseUrl = scope.getProperty<String>("base_url") as String,
        apiKey = scope.getProperty<String>("api_key") as String,
        userAgent = "okhttp/${OkHttp.VERSION}",
        versionCode = "61",
        preferences = scope.get(SecureJsonPreferences::class, null, null) as SecureJsonPreferences,
        log = scope.get(Logger::class, null, null) as Logger,
        randomUUID = scope.get(RandomUuid::class, null, null) as RandomUuid,
        appUri = scope.get(AppUri::class, null, null) as AppUri,
    )
}
