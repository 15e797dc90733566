/*
 * Koin definition that builds GarreTroViewModel from GarreTroValidator, EventBus, Logger and
 * AnalyticsTracker. Each is resolved from the scope by type, with no qualifier.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.garretro.GarreTroViewModel
import app.usecase.GarreTroValidator
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionI : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The EventBus is the scope's binding, not the library default instance.
        return GarreTroViewModel(scope.get(GarreTroValidator::class, null, null), scope.get(EventBus::class, null, null), scope.get(Logger::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
