/*
 * Builds the Beagle client on the OkHttpClient registered as SignedOkHttpClient, adding a
 * BytesFetcher cache, the ObjectMapper, a Logger and two error strings.
 */
package app.di3

import app.beagle.OkHttpBeagleHttpClient
import app.network.BytesFetcher
import br.com.dalderia.R
import com.fasterxml.jackson.databind.ObjectMapper
import logging.Logger
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Both messages are read from the application's string resources once, when this runs, so the
 * client keeps the text for the locale active at that moment. androidApplication() fails if no
 * application is registered with Koin.
 */
object SignedHttpClientSingle : Function2<Scope, DefinitionParameters, OkHttpBeagleHttpClient> by ({ scope, params: DefinitionParameters ->
    OkHttpBeagleHttpClient(
        okHttpClient = scope.get<OkHttpClient>(qualifier = named("SignedOkHttpClient")),
        beagleCache = scope.get<BytesFetcher>(),
        objectMapper = scope.get<ObjectMapper>(),
        defaultErrorMessage = scope.androidApplication().getString(R.string.default_error_message),
        defaultNoConnectionMessage = scope.androidApplication().getString(R.string.default_no_connection_error_message),
        log = scope.get<Logger>()
    )
})
