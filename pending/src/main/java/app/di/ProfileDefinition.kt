package app.di

import app.gasstation.balancehistory.GasStationBalanceViewModel
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.CashBackUseCase

/**
 * Needs only CashBackUseCase from the scope; params are ignored.
 */
val ProfileDefinition: Function2<DependencyScope, ValueArray, GasStationBalanceViewModel> = { scope, params ->
    GasStationBalanceViewModel(
            scope.get(CashBackUseCase::class, null, null)
        )
}
