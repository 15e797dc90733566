/*
 * Suspending action that loads the freight aggregator for one id through its owner's repository.
 */
package app.usecase

class FetchFreightAction(private val owner: SelteDexPreferencesUseCase, private val freightId: String) {
    suspend operator fun invoke() = owner.freightRepository.getFreightAggregator(freightId)
}
