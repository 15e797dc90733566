/*
 * Koin definition that builds BiometricConfigViewModel from the scope's BiometricUseCase,
 * ResourceProvider and AnalyticsTracker bindings. Each is looked up by type in argument order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.resources.ResourceProvider
import app.usecase.BiometricUseCase
import config.BiometricConfigViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionH : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return BiometricConfigViewModel(scope.get(BiometricUseCase::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
