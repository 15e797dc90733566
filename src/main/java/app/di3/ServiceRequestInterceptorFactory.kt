/*
 * Builds a ServiceRequestInterceptor from two Koin string properties, two fixed strings and four
 * dependencies resolved by type.
 */
package app.di3

import helper.AppUri
import helper.RandomUuid
import okhttp3.OkHttp
import app.network.interceptor.ServiceRequestInterceptor
import logging.Logger
import storage.SecureJsonPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * The base_url and api_key properties must be loaded into Koin before this runs, and the third
 * argument is okhttp/ followed by OkHttp.VERSION.
 */
internal val ServiceRequestInterceptorFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    ServiceRequestInterceptor(
        scope.getProperty<String>("base_url"),
        scope.getProperty<String>("api_key"),
        "okhttp/${OkHttp.VERSION}",
        "61",
        scope.get(SecureJsonPreferences::class, null, null),
        scope.get(Logger::class, null, null),
        scope.get(RandomUuid::class, null, null),
        scope.get(AppUri::class, null, null)
    )
}
