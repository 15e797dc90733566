package app.usecase

import app.contact.AppCoroutines
import app.repository.CouponDataSource

/**
 * Declares no methods; it only exposes the repository and context provider.
 */
class RedeemCashBackUseCase(
    val redeemCashBackRepository: CouponDataSource,
    val coroutineContextProvider: AppCoroutines
) {

}
