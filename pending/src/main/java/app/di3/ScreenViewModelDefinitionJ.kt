package app.di3

import app.analytics.AnalyticsTracker
import app.mechanical.placesearch.PlaceSearchViewModel
import app.usecase.MechanicalUseCase
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenViewModelDefinitionJ : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // AnalyticsTracker comes first here, matching PlaceSearchViewModel's constructor, unlike
        // most definitions in this package.
        return PlaceSearchViewModel(scope.get(AnalyticsTracker::class, null, null), scope.get(MechanicalUseCase::class, null, null))
    }
}
