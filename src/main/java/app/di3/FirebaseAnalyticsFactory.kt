/*
 * Wraps FirebaseAnalytics.getInstance for the scope's Android context in a
 * FirebaseAnalyticsTracker. The Koin scope must have an Android context registered, or
 * construction fails.
 */
package app.di3

import app.firebase.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAnalyticsFactory : Function2<Scope, DefinitionParameters, FirebaseAnalyticsTracker> by ({ scope, params: DefinitionParameters ->
    FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(scope.androidContext()))
})
