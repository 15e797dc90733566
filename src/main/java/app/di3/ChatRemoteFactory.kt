package app.di3

import app.location2.ChatRemoteSource
import app.location2.LocationHelper
import org.koin.android.ext.koin.androidContext
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatRemoteFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The context comes from scope.androidContext(), while LocationHelper and Logger are resolved by
        // type from the same scope.
        return ChatRemoteSource(
            context = scope.androidContext(),
            locationHelper = scope.get(LocationHelper::class, null, null),
            logger = scope.get(Logger::class, null, null)
        )
    }
}
