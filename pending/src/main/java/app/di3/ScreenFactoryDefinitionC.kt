package app.di3

import app.analytics.AnalyticsTracker
import app.validation3.PasswordValidatorUseCase
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import onboarding.PasswordViewModel
import values.ValueArray

object ScreenFactoryDefinitionC : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(scope: Scope, params: ValueArray): Any {
        // Password validation is injected rather than built here. The lookup parameters are never
        // read.
        return PasswordViewModel(scope.get(PasswordValidatorUseCase::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
