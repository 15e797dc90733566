/*
 * Builds an onboarding PhoneViewModel from a LeaderboardRepository, an AnalyticsTracker and a
 * ContactRepository, all resolved from the Koin scope on each invoke.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.contact.ContactRepository
import app.validation3.LeaderboardRepository
import onboarding.PhoneViewModel
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingK3 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The lookup order follows the constructor's parameters, not the order of the imports.
        return PhoneViewModel(
            scope.get(LeaderboardRepository::class, null, null) as LeaderboardRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(ContactRepository::class, null, null) as ContactRepository
        )
    }

    companion object {
        val instance = ViewModelBindingK3()
    }
}
