package app.di3

import app.analytics.AnalyticsTracker
import app.location2.ChatRepositoryImpl
import dg.i_2
import kotlin.jvm.functions.Function2
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object ChatRepositoryImplFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The context comes from i_2.f(scope), and the analytics tracker and logger are resolved
        // by type.
        return ChatRepositoryImpl(
            context = i_2.f(scope),
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
            logger = scope.get(Logger::class, null, null)
        )
    }
}
