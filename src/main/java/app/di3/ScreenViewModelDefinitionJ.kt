/*
 * Koin definition that builds PlaceSearchViewModel. AnalyticsTracker is resolved first and
 * MechanicalUseCase second, matching the constructor's argument order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.mechanical.placesearch.PlaceSearchViewModel
import app.usecase.MechanicalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionJ : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return PlaceSearchViewModel(scope.get(AnalyticsTracker::class, null, null), scope.get(MechanicalUseCase::class, null, null))
    }
}
