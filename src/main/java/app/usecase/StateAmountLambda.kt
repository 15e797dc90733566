package app.usecase

internal class StateAmountLambda(
    private val useCase: RedeemCashBackUseCase,
    private val stateCode: String,
    private val rateText: String
) {
    suspend operator fun invoke() =
        useCase.redeemCashBackRepository.applyCoupon(stateCode, rateText.toDouble())
}
