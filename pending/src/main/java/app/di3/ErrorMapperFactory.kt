package app.di3

import br.com.dalderia.R
import com.fasterxml.jackson.databind.ObjectMapper
import app.network.interceptor.ApiErrorInterceptor
import platform.AndroidContextUtils
import di.scope.Scope
import values.ValueArray

/**
 * Both messages are read from string resources once, at construction, so they follow the
 * configuration active then rather than later locale changes.
 */
val ErrorMapperFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            ApiErrorInterceptor(
                objectMapper = scope.get(clazz = ObjectMapper::class, qualifier = null, parameters = null) as ObjectMapper,
                defaultErrorMessage = AndroidContextUtils.androidApplication(scope).getString(R.string.default_error_message),
                noConnectionErrorMessage = AndroidContextUtils.androidApplication(scope).getString(R.string.default_no_connection_error_message)
            )
}
