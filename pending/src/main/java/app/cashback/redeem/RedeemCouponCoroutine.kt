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
            viewModel.redeemCashBackUseCase.redeemCoupon(couponId.toString(), couponCode)
        }.fold(
            ifLeft = { error ->
                viewModel.events.value = RedeemEvent.ShowErrorDialog(error.message)
            },
            ifRight = { couponValue ->
                viewModel.redeemCashBackUseCase.redeemCashBackRepository.insert(couponValue)
                viewModel.events.value = RedeemEvent.RedeemValidateSuccess(couponValue)
            }
        )
        // Reached after either branch, so loading is cleared whether the redeem failed or
        // succeeded.
        viewModel.setLoading(false)
    }
}
