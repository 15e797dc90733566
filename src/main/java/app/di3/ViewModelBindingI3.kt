/*
 * Builds a TravelViewModel per invoke from a TravelStatusHandler and a ResourceProvider, looked up
 * in the Koin scope in constructor order, with params unused.
 */
package app.di3

import app.home.TravelViewModel
import app.resources.ResourceProvider
import app.usecase.TravelStatusHandler
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingI3 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return TravelViewModel(
            scope.get(TravelStatusHandler::class, null, null) as TravelStatusHandler,
            scope.get(ResourceProvider::class, null, null) as ResourceProvider
        )
    }

    companion object {
        val instance = ViewModelBindingI3()
    }
}
