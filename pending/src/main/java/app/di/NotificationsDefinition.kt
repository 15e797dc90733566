package app.di

import app.analytics.AnalyticsTracker
import app.cashback.coupon.CouponRedeemViewModel
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.RedeemCashBackUseCase

/**
 * Same dependencies as SettingsDefinition, but builds CouponRedeemViewModel; params are ignored.
 */
val NotificationsDefinition: Function2<DependencyScope, ValueArray, CouponRedeemViewModel> = { scope, params ->
    CouponRedeemViewModel(
            scope.get(RedeemCashBackUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
