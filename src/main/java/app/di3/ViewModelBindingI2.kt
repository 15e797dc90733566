/*
 * Builds a ChangePhoneNumberViewModel on every invoke; its only dependency is an AnalyticsTracker
 * taken from the Koin scope, and params is ignored.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.changephonenumber.presentation.ChangePhoneNumberViewModel
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingI2 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return ChangePhoneNumberViewModel(
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingI2()
    }
}
