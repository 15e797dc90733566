package app.di3

import app.analytics.AnalyticsTracker
import app.resources.ResourceProvider
import app.usecase.BiometricUseCase
import config.BiometricConfigViewModel
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object ScreenViewModelDefinitionH : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // Biometric handling, resources and analytics all come from the scope. Nothing passed at
        // lookup reaches BiometricConfigViewModel.
        return BiometricConfigViewModel(scope.get(BiometricUseCase::class, null, null), scope.get(ResourceProvider::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
