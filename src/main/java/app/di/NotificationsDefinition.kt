/*
 * Builds CouponRedeemViewModel from the redeem use case and tracker. The same two dependencies, in
 * the same order, feed RedeemCashBackViewModel in SettingsDefinition.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.cashback.coupon.CouponRedeemViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.RedeemCashBackUseCase

val NotificationsDefinition: Function2<Scope, DefinitionParameters, CouponRedeemViewModel> = { scope, params ->
    CouponRedeemViewModel(
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
