/*
 * Builds a QuotasTutorialViewModel per invoke from a QuotasUseCase and an AnalyticsTracker,
 * resolved in the Koin scope in the constructor's order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.quotas.tutorial.QuotasTutorialViewModel
import app.usecase.QuotasUseCase
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingK2 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // A missing definition for either type makes the lookup throw before construction.
        return QuotasTutorialViewModel(
            scope.get(QuotasUseCase::class, null, null) as QuotasUseCase,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingK2()
    }
}
