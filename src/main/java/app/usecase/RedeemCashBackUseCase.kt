package app.usecase

import app.contact.AppCoroutines
import app.repository.CouponDataSource

/**
 * Declares no methods; it exposes the repository, the context provider and the smallest amount
 * that can be redeemed.
 */
class RedeemCashBackUseCase(
    val redeemCashBackRepository: CouponDataSource,
    val coroutineContextProvider: AppCoroutines
) {
    /** The smallest amount a coupon can be redeemed for: one cent, so zero is refused. */
    val minValue = 0.01

}
