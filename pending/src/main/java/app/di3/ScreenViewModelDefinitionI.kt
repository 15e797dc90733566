package app.di3

import app.analytics.AnalyticsTracker
import app.garretro.GarreTroViewModel
import app.usecase.GarreTroValidator
import di.scope.Scope
import events.EventBus
import kotlin.jvm.internal.Lambda
import logging.Logger
import values.ValueArray

object ScreenViewModelDefinitionI : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // Logger joins the validator, event bus and tracker as scope-resolved dependencies.
        // Caller-supplied parameters are never read.
        return GarreTroViewModel(scope.get(GarreTroValidator::class, null, null), scope.get(EventBus::class, null, null), scope.get(Logger::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
