package app.di3

import analytics.uxcam.UxCamAnalytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the session recorder (FreightListCallbacks) with the "uxcam_key" property, the session
 * tracker and the app logger.
 */
object UxCamAnalyticsSingle : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        UxCamAnalytics(scope.getProperty("uxcam_key"), scope.get(), scope.get())
}
