/*
 * Suspending action that loads one page of cash-back history and returns only its results.
 */
package app.usecase

internal class FetchPagedResultsAction(private val owner: CashBackUseCase, private val pageNumber: String) {
    /**
     * The page number arrives as text, so a non-numeric value makes toInt throw before the
     * repository is called.
     */
    suspend operator fun invoke() = owner.cashBackRepository.getCashBackHistory(pageNumber.toInt(), 0, 1000).results
}
