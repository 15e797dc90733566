/*
 * Builds ConnectivityChecker around the system ConnectivityManager obtained from the Android
 * context.
 */
package app.di3

import android.content.Context
import android.net.ConnectivityManager
import app.data.network.ConnectivityChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * getSystemService returns a nullable value, so the non-null cast throws if no service is
 * returned.
 */
val NetworkMonitorFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            ConnectivityChecker(connectivityManager = scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
}
