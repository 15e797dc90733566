/*
 * Builds an SmsRetriever from Koin's Android context and the scope's Logger.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.auth.SmsRetriever
import org.koin.android.ext.koin.androidContext
import logging.Logger
import org.koin.core.scope.Scope

/**
 * androidContext() needs Koin to have been started with an Android context.
 */
internal val LocationFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    SmsRetriever(
        scope.androidContext(),
        scope.get(Logger::class, null, null)
    )
}
