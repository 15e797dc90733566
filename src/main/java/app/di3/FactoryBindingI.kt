/*
 * Creates a TareViewModel per invoke, pulling a TareValidatorUseCase and an AnalyticsTracker from
 * the Koin scope; the params argument is ignored.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.freight.truck2.TareViewModel
import app.validation3.TareValidatorUseCase
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingI : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The arguments are positional, so their order must follow the constructor's parameters.
        return TareViewModel(
            scope.get(TareValidatorUseCase::class, null, null) as TareValidatorUseCase,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
    }

    companion object {
        val instance = FactoryBindingI()
    }
}
