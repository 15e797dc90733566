package app.di3

import app.analytics.AnalyticsTracker
import app.location2.ChatRepositoryImpl
import org.koin.android.ext.koin.androidContext
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatRepositoryImplFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The context comes from scope.androidContext(), and the analytics tracker and logger are resolved
        // by type.
        return ChatRepositoryImpl(
            context = scope.androidContext(),
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
            logger = scope.get(Logger::class, null, null)
        )
    }
}
