/*
 * Builds an ExternalLinkViewModel from a SessionRepository and an AnalyticsTracker, both resolved
 * from the Koin scope on each invoke while params is ignored.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.externallink.ExternalLinkViewModel
import app.repository.SessionRepository
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingH1 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The two lookups run in the constructor's parameter order.
        return ExternalLinkViewModel(
            scope.get(SessionRepository::class, null, null) as SessionRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingH1()
    }
}
