/*
 * Builds an onboarding CpfViewModel from a TruckRegistrationUseCase, a CpfValidator and an
 * AnalyticsTracker, each resolved unqualified from the Koin scope.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.usecase.TruckRegistrationUseCase
import app.validation3.CpfValidator
import onboarding.CpfViewModel
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingJ3 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // FactoryBindingJ4 also requests CpfValidator, so both bindings get whatever definition
        // the scope holds for it.
        return CpfViewModel(
            scope.get(TruckRegistrationUseCase::class, null, null) as TruckRegistrationUseCase,
            scope.get(CpfValidator::class, null, null) as CpfValidator,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingJ3()
    }
}
