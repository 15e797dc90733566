package app.di3

import app.location2.ChatRemoteSource
import app.location2.LocationHelper
import dg.i_2
import kotlin.jvm.functions.Function2
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object ChatRemoteFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The context comes from i_2.f(scope), while LocationHelper and Logger are resolved by
        // type from the same scope.
        return ChatRemoteSource(
            context = i_2.f(scope),
            locationHelper = scope.get(LocationHelper::class, null, null),
            logger = scope.get(Logger::class, null, null)
        )
    }
}
