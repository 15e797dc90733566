/*
 * Looks up truck workshop places, predictions and place details through the places API and sends
 * review intents and reviews through the signed API. searchPlaces attaches to each place its
 * distance from the search point, computed by GeoTagRepository.calculateDistance.
 * updatePendingReview and submitPlaceReview both send a review. On success they remove the stored
 * pending review from SecureJsonPreferences; on error they store the review there, where
 * getPendingReviewRequest reads it back.
 */
package app.repository2

import app.repository.GeoTagRepository
import app.repository.MechanicalPlaceDataSource
import app.data.network.PlacesApi
import app.data.network.TruckDriverApi
import br.com.dalderia.data.remote.dto.mechanical.review.MechanicalReviewIntentDto
import br.com.dalderia.data.remote.dto.mechanical.review.toMechanicalPendingReviewDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import br.com.dalderia.domain.model.mechanical.PlaceDetail
import br.com.dalderia.domain.model.mechanical.PlaceLocation
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import storage.SecureJsonPreferences

class MechanicalRepositoryImpl(
    private val signedService: TruckDriverApi,
    private val mapService: PlacesApi,
    private val locationRepository: GeoTagRepository,
    private val preferences: SecureJsonPreferences
) : MechanicalPlaceDataSource {

    /**
     * Results are ranked by distance from the given point and filtered by the car_repair type and
     * the name text. page goes out as pagetoken, so passing back one response's nextPageToken
     * fetches the next page.
     */
    override fun searchPlaces(
        latitude: Double,
        longitude: Double,
        page: String
    ): Single<PlaceResponse> {

        val params = mapOf(
            "location" to "$latitude,$longitude",
            "rankby" to "distance",
            "type" to "car_repair",
            "name" to "oficina de caminhão",
            "pagetoken" to page
        )

        val currentLocation = PlaceLocation(
            latitude = latitude,
            longitude = longitude
        )

        return mapService.getNearbyPlaces(params)
            .map { response ->
                PlaceResponse(response.nextPageToken, response.results.map {
                    // Each place gets its distance in metres from currentLocation, truncated to a
                    // whole number.
                    it.toPlace(locationRepository.calculateDistance(currentLocation, it.location.toPlaceLocation()))
                })
            }
    }

    override fun getPlacePredictions(input: String): Single<PredictionsResponse> {
        // Asks for predictions in language pt, limited to country br.
        val params = mapOf(
            "input" to input,
            "language" to "pt",
            "components" to "country:br"
        )

        return mapService.getPlacePredictions(params)
            .map { response -> PredictionsResponse(response.predictions.map { it.toPrediction() }) }
    }

    /**
     * The params map goes to the API unchanged, and only the response's result field is converted.
     */
    override fun getPlaceDetail(params: Map<String, String>): Single<PlaceDetail> {
        return mapService.getPlaceDetails(params)
            .map { it.result.toPlaceDetail() }
    }

    /**
     * Only the place id and name are sent; nothing is stored locally.
     */
    override fun reportPlace(name: String, placeId: String): Completable {
        val request = MechanicalReviewIntentDto.Request(placeId, name)
        return signedService.createMechanicalReviewIntent(request)
    }

    /**
     * map only transforms a value that is present, so an empty Maybe from the API stays empty.
     */
    override fun getPendingReviews(): Maybe<MechanicalPendingReview> {
        return signedService.getPendingMechanicalReview()
            .map { it.toMechanicalPendingReview() }
    }

    /**
     * Reads the review that keepPendingReview stored after a failed send.
     */
    override fun getPendingReviewRequest(): MechanicalPendingReviewRequest? {
        return preferences.getObject(
            key = PreferencesKey.MECHANICAL_REVIEW.name,
            clazz = MechanicalPendingReviewRequest::class.java
        )
    }

    override fun updatePendingReview(
        placeId: String,
        reviewId: Int,
        feedback: String
    ): Completable {
        // A feedback-only update, with a blank description and rating 0 and the feedback sent as
        // typeRating.
        val review = MechanicalPendingReviewRequest(
            id = reviewId,
            mechanicalWorkshopPlaceId = placeId,
            description = "",
            userRating = 0,
            typeRating = feedback
        )
        return signedService.updateMechanicalReview(reviewId.toString(), review.toMechanicalPendingReviewDto())
            .doOnComplete(::clearPendingReview)
            .doOnError { keepPendingReview(review) }
    }

    /**
     * Sends the full review, with description, rating and feedback, through the same update call
     * as updatePendingReview.
     */
    override fun submitPlaceReview(
        description: String,
        placeId: String,
        reviewId: Int,
        rating: Int,
        feedback: String
    ): Completable {
        val review = MechanicalPendingReviewRequest(
            id = reviewId,
            mechanicalWorkshopPlaceId = placeId,
            description = description,
            userRating = rating,
            typeRating = feedback
        )
        return signedService.updateMechanicalReview(reviewId.toString(), review.toMechanicalPendingReviewDto())
            .doOnComplete(::clearPendingReview)
            .doOnError { keepPendingReview(review) }
    }

    // A sent review leaves nothing pending; one that failed stays stored for getPendingReviewRequest.
    private fun clearPendingReview() = preferences.remove(PreferencesKey.MECHANICAL_REVIEW.name)

    /**
     * Every review is kept under the one MECHANICAL_REVIEW key, the same key that
     * getPendingReviewRequest reads and clearPendingReview removes.
     */
    private fun keepPendingReview(review: MechanicalPendingReviewRequest) =
        preferences.putObject(PreferencesKey.MECHANICAL_REVIEW.name, review)

}
