package app.di

import app.analytics.AnalyticsTracker
import app.cashback.ui.CashBackViewModel as CashBackViewModel3
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.CashBackUseCase
import app.usecase.RedeemCashBackUseCase

/**
 * Argument order must match CashBackViewModel3's constructor: cash-back use case, redeem use case,
 * tracker.
 */
val StatementDefinition: Function2<Scope, DefinitionParameters, CashBackViewModel3> = { scope, params ->
    CashBackViewModel3(
            scope.get(CashBackUseCase::class, null, null),
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
