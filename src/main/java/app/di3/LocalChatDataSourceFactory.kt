package app.di3

import app.location2.LocationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalChatDataSourceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // LocationHelper is built from scope.androidContext() rather than from a direct scope.get call.
        return LocationHelper(scope.androidContext())
    }
}
