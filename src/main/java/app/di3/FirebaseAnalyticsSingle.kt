/*
 * Creates a FirebaseAnalyticsTracker exactly as FirebaseAnalyticsFactory does, from
 * FirebaseAnalytics.getInstance on the scope's Android context, which must be registered with Koin
 * first.
 */
package app.di3

import app.firebase.FirebaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAnalyticsSingle : Function2<Scope, DefinitionParameters, FirebaseAnalyticsTracker> by ({ scope, params: DefinitionParameters ->
    FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(scope.androidContext()))
})
