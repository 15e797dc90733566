/*
 * Builds GasStationBalanceViewModel from the cash-back use case alone. The null qualifier and
 * parameters select the default unnamed binding.
 */
package app.di

import app.gasstation.balancehistory.GasStationBalanceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.CashBackUseCase

val ProfileDefinition: Function2<Scope, DefinitionParameters, GasStationBalanceViewModel> = { scope, params ->
    GasStationBalanceViewModel(
            scope.get(CashBackUseCase::class, null, null)
        )
}
