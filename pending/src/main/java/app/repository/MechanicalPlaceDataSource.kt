package app.repository

import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import br.com.dalderia.domain.model.mechanical.PlaceDetail
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse
import ok.a_2
import ok.h_2
import ok.q_2

interface MechanicalPlaceDataSource {
    fun getPlacePredictions(input: String): q_2<PredictionsResponse>
    /**
     * Detail is requested with a string map of parameters.
     */
    fun getPlaceDetail(param: Map<String, String>): q_2<PlaceDetail>
    /**
     * Coordinates are Doubles; param is one string.
     */
    fun searchPlaces(latitude: Double, longitude: Double, param: String): q_2<PlaceResponse>
    fun reportPlace(projectId: String, param: String): a_2
    /**
     * number and points are separate Int arguments.
     */
    fun submitPlaceReview(comment: String, userId: String, number: Int, points: Int, projectId: String): a_2
    /**
     * Null when no pending request exists.
     */
    fun getPendingReviewRequest(): MechanicalPendingReviewRequest?
    fun getPendingReviews(): h_2<MechanicalPendingReview>?
    fun updatePendingReview(comment: String, number: Int, param: String): a_2
}
