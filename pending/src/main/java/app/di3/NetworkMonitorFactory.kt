package app.di3

import android.content.Context
import android.net.ConnectivityManager
import app.data.network.ConnectivityChecker
import platform.AndroidContextUtils
import di.scope.Scope
import values.ValueArray

/**
 * A null system service fails the non-null cast, so this throws instead of passing null.
 */
val NetworkMonitorFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            ConnectivityChecker(context = AndroidContextUtils.androidContext(scope).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
}
