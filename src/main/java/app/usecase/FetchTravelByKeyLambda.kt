/*
 * Suspending callable that fetches the travel code for the key given at construction.
 */
package app.usecase

class FetchTravelByKeyLambda(
    val dependencies: TravelStatusHandler,
    val key: String
) {
    suspend operator fun invoke() = dependencies.travelRepository.fetchTravelCode(key)
}
