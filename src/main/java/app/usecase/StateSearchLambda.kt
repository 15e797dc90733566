/*
 * Validates a coupon by passing the query unchanged to the redeem cash-back repository.
 */
package app.usecase

internal class StateSearchLambda(
    private val useCase: RedeemCashBackUseCase,
    private val query: String
) {
    suspend operator fun invoke() = useCase.redeemCashBackRepository.validateCoupon(query)
}
