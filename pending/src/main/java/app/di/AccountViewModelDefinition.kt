package app.di

import app.analytics.AnalyticsTracker
import cashback.CashBackViewModel2
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.CashBackUseCase

/**
 * Both dependencies resolve by class alone, with no qualifier or parameters.
 */
val AccountViewModelDefinition: Function2<DependencyScope, ValueArray, CashBackViewModel2> = { scope, params ->
    CashBackViewModel2(
            scope.get(CashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
