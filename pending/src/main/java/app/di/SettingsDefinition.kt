package app.di

import app.analytics.AnalyticsTracker
import app.cashback.redeem.RedeemCashBackViewModel
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.RedeemCashBackUseCase

/**
 * Same dependencies as NotificationsDefinition; the two differ only in the view model built.
 */
val SettingsDefinition: Function2<DependencyScope, ValueArray, RedeemCashBackViewModel> = { scope, params ->
    RedeemCashBackViewModel(
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
