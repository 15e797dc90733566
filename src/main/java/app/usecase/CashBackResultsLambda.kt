/*
 * Fetches gas stations from the cash-back repository and returns only their results.
 */
package app.usecase

internal class CashBackResultsLambda(
    private val useCase: CashBackUseCase
) {
    suspend operator fun invoke() = useCase.cashBackRepository.getGasStations().results
}
