/*
 * Suspend function object that returns the interest label AmountValidator's repository gives for
 * the amount.
 */
package app.usecase

class UpdateLocationCoroutine(private val useCase: AmountValidator, private val amount: Double
) : suspend () -> String {

    override suspend fun invoke(): String {
        return useCase.digitalAccountRepository.getInterestLabel(amount)
    }
}
