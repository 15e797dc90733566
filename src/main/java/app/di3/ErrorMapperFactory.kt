/*
 * Builds ApiErrorInterceptor from the scope's ObjectMapper and two fallback messages read from the
 * application's string resources.
 */
package app.di3

import br.com.dalderia.R
import com.fasterxml.jackson.databind.ObjectMapper
import app.network.interceptor.ApiErrorInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * androidApplication() needs Koin to have been started with an Android application. Both strings
 * are fetched each time this lambda runs.
 */
val ErrorMapperFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            ApiErrorInterceptor(
                objectMapper = scope.get(clazz = ObjectMapper::class, qualifier = null, parameters = null) as ObjectMapper,
                defaultErrorMessage = scope.androidApplication().getString(R.string.default_error_message),
                defaultNoConnectionMessage = scope.androidApplication().getString(R.string.default_no_connection_error_message)
            )
}
