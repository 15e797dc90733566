package app.repository2

import app.actions.CompletionActions
import app.actions.RequestActions
import app.location2.SharedCallbacks
import app.mappers.PlaceResponseMappers
import app.repository.LocationRepository
import app.repository.MechanicalRepository
import app.data.network.PlacesApi
import app.repository2.remote.SignedService
import br.com.dalderia.data.remote.dto.mechanical.review.MechanicalReviewIntentDto
import br.com.dalderia.data.remote.dto.mechanical.review.toMechanicalPendingReviewDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import br.com.dalderia.domain.model.mechanical.PlaceDetail
import br.com.dalderia.domain.model.mechanical.PlaceLocation
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse

import app.storage.Preferences

class MechanicalRepositoryImpl(
    private val signedService: SignedService,
    private val mapService: PlacesApi,
    private val locationRepository: LocationRepository,
    private val preferences: Preferences
) : MechanicalRepository {

    override fun searchPlaces(
        latitude: Double,
        longitude: Double,
        page: String
    ): ok.q_2<PlaceResponse> {

        // Nearby search ordered by distance from the given point, so no radius is sent; page
        // carries the token for the next result page.
        val params = mapOf(
            "location" to "$latitude,$longitude",
            "rankby" to "distance",
            "type" to "car_repair",
            "name" to "oficina de caminhão",
            "pagetoken" to page
        )

        // The search origin is given to the response mapper along with this repository.
        val currentLocation = PlaceLocation(
            latitude = latitude,
            longitude = longitude
        )

        return mapService.getPlaces(params = params)
            .k(PlaceResponseMappers(this, currentLocation, 1))
    }

    override fun getPlacePredictions(input: String): ok.q_2<PredictionsResponse> {
        // Predictions are requested in Portuguese and limited to Brazil.
        val params = mapOf(
            "input" to input,
            "language" to "pt",
            "components" to "country:br"
        )

        return mapService.getPlacePrediction(params = params)
            .k(PredictionMappers.predictions)
    }

    override fun getPlaceDetail(params: Map<String, String>): ok.q_2<PlaceDetail> {
        // Params go to the API unchanged; the caller supplies every query field.
        return mapService.getPlaceDetail(params = params)
            .k(ResponseMappers.placeDetail)
    }

    override fun reportPlace(name: String, placeId: String): ok.a_2 {
        val request = MechanicalReviewIntentDto.Request(placeId, name)
        return signedService.sendMechanicalReviewIntent(request)
    }

    override fun getPendingReviews(): ok.h_2<MechanicalPendingReview> {
        return signedService.fetchMechanicalPendingReview()
            .b(PendingReviewMappers.pendingReview)
    }

    override fun getPendingReviewRequest(): MechanicalPendingReviewRequest? {
        return preferences.get(
            key = PreferencesKey.MECHANICAL_REVIEW.name,
            clazz = MechanicalPendingReviewRequest::class.java
        )
    }

    override fun updatePendingReview(
        placeId: String,
        reviewId: Int,
        feedback: String
    ): ok.a_2 {
        // This update sends only the feedback, as name, with an empty description and rating 0;
        // submitPlaceReview sends the full review.
        val review = MechanicalPendingReviewRequest(
            reviewId = reviewId,
            placeId = placeId,
            description = "",
            rating = 0,
            name = feedback
        )
        // reviewId is sent both as a string path argument and inside the body.
        return signedService.sendMechanicalReview(reviewId.toString(), review.toMechanicalPendingReviewDto())
            .c(SharedCallbacks(this, 2))
            .d(RepositoryActions(this, review, 2))
    }

    override fun submitPlaceReview(
        description: String,
        placeId: String,
        reviewId: Int,
        rating: Int,
        feedback: String
    ): ok.a_2 {
        val review = MechanicalPendingReviewRequest(
            reviewId = reviewId,
            placeId = placeId,
            description = description,
            rating = rating,
            name = feedback
        )
        return signedService.sendMechanicalReview(reviewId.toString(), review.toMechanicalPendingReviewDto())
            .c(CompletionActions(this, 1))
            .d(RequestActions(this, review, 3))
    }

}
