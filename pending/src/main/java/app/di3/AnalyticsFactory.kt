package app.di3

import app.firebase.RemoteConfigManager
import logging.Logger
import di.scope.a_2

/**
 * Only Logger comes from scope. The remote config comes from the default Firebase app.
 */
internal val AnalyticsFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    // Resolves the remote config instance of the default Firebase app
    val app = og.d_2.b()
    app.a()
    RemoteConfigManager(
            app.d.get(bi.g_2::class.java).c(),
            scope.b(Logger::class, null, null),
            false
    )
}
