/*
 * Builds RedeemCashBackViewModel from the redeem use case and tracker resolved in the requesting
 * scope. A missing binding for either makes the lookup fail.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.cashback.redeem.RedeemCashBackViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.RedeemCashBackUseCase

val SettingsDefinition: Function2<Scope, DefinitionParameters, RedeemCashBackViewModel> = { scope, params ->
    RedeemCashBackViewModel(
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
