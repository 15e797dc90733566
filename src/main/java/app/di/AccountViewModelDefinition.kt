/*
 * Supplies Koin with a factory lambda that builds balance.ui's CashBackViewModel from the
 * cash-back use case and analytics tracker resolved in the calling scope.
 */
package app.di

import app.analytics.AnalyticsTracker
import balance.ui.CashBackViewModel as BalanceControl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.CashBackUseCase

val AccountViewModelDefinition: Function2<Scope, DefinitionParameters, BalanceControl> = { scope, params ->
    BalanceControl(
            scope.get(CashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
