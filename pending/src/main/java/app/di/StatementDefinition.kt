package app.di

import app.analytics.AnalyticsTracker
import app.cashback.ui.CashBackViewModel3
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.CashBackUseCase
import app.usecase.RedeemCashBackUseCase

/**
 * Argument order must match CashBackViewModel3's constructor: cash-back use case, redeem use case,
 * tracker.
 */
val StatementDefinition: Function2<DependencyScope, ValueArray, CashBackViewModel3> = { scope, params ->
    CashBackViewModel3(
            scope.get(CashBackUseCase::class, null, null),
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
