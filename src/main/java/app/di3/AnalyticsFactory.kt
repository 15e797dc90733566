package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.firebase.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.Logger
import org.koin.core.scope.Scope

/**
 * Only Logger comes from scope. The remote config comes from the default Firebase app.
 */
internal val AnalyticsFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    // Resolves the remote config instance of the default Firebase app
    RemoteConfigManager(
            FirebaseRemoteConfig.getInstance(),
            scope.get(Logger::class, null, null),
            false
    )
}
