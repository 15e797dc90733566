/*
 * Runs one coupon redemption for the view model. It sets loading, calls the repository's
 * applyCoupon inside executeSuspend, and posts either an error event or a success event.
 */
package app.cashback.redeem

import app.cashback.redeem.RedeemCashBackViewModel.RedeemEvent

class RedeemCouponCoroutine(
    val viewModel: RedeemCashBackViewModel,
    val couponId: Int,
    val couponCode: String,
) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)
        viewModel.executeSuspend {
            viewModel.redeemCashBackUseCase.redeemCashBackRepository.applyCoupon(couponId.toString(), couponCode.toDouble())
        }.fold(
            { error ->
                viewModel.events.setValue(RedeemEvent.ShowErrorDialog(error.message))
            },
            { couponValue ->
                viewModel.redeemCashBackUseCase.redeemCashBackRepository.setCouponValue(couponValue)
                // The repository stores the coupon value before the success event is posted.
                viewModel.events.setValue(RedeemEvent.RedeemValidateSuccess(couponValue))
            }
        )
        // Loading is cleared after either branch of fold has run.
        viewModel.setLoading(false)
    }
}
