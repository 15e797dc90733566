package app.di3

import app.location2.LocationHelper
import dg.i_2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object LocalChatDataSourceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // LocationHelper is built from i_2.f(scope) rather than from a direct scope.get call.
        return LocationHelper(i_2.f(scope))
    }
}
