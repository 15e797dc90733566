package app.di

import app.analytics.AnalyticsTracker
import app.cashback.ui.CashBackViewModel as CustomerBalanceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.CashBackUseCase
import app.usecase.RedeemCashBackUseCase

/**
 * Argument order must match CustomerBalanceViewModel's constructor: cash-back use case, redeem use case,
 * tracker.
 */
val StatementDefinition: Function2<Scope, DefinitionParameters, CustomerBalanceViewModel> = { scope, params ->
    CustomerBalanceViewModel(
            scope.get(CashBackUseCase::class, null, null),
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
