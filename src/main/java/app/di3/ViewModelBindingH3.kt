/*
 * Builds a TerminalViewModel per invoke from a TerminalUseCase and an AnalyticsTracker resolved in
 * the Koin scope; the params argument is unused.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.home.TerminalViewModel
import app.usecase.TerminalUseCase
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingH3 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The positional order must match the constructor.
        return TerminalViewModel(
            scope.get(TerminalUseCase::class, null, null) as TerminalUseCase,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = ViewModelBindingH3()
    }
}
