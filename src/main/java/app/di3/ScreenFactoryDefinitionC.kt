/*
 * Koin definition that builds PasswordViewModel from the scope's default PasswordValidatorUseCase
 * and AnalyticsTracker.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.validation3.PasswordValidatorUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import onboarding.PasswordViewModel
import org.koin.core.parameter.DefinitionParameters

object ScreenFactoryDefinitionC : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Both are resolved by type with a null qualifier and null parameters, so an unqualified
        // binding of each type must exist in this scope.
        return PasswordViewModel(scope.get(PasswordValidatorUseCase::class, null, null), scope.get(AnalyticsTracker::class, null, null))
    }
}
