/*
 * Looks up places through predictions, details and coordinate search, and handles reports and
 * reviews.
 */
package app.repository

import br.com.dalderia.domain.model.mechanical.MechanicalPendingReview
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import br.com.dalderia.domain.model.mechanical.PlaceDetail
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import br.com.dalderia.domain.model.mechanical.googleplace.PredictionsResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
interface MechanicalPlaceDataSource {
    fun getPlacePredictions(input: String): Single<PredictionsResponse>
    /**
     * Details are requested with a free-form string map of parameters.
     */
    fun getPlaceDetail(param: Map<String, String>): Single<PlaceDetail>
    fun searchPlaces(latitude: Double, longitude: Double, param: String): Single<PlaceResponse>
    fun reportPlace(projectId: String, param: String): Completable
    /**
     * number and points are separate Int arguments next to the comment text.
     */
    fun submitPlaceReview(comment: String, userId: String, number: Int, points: Int, projectId: String): Completable
    /**
     * The pending review request is a synchronous nullable read.
     */
    fun getPendingReviewRequest(): MechanicalPendingReviewRequest?
    fun getPendingReviews(): Maybe<MechanicalPendingReview>?
    fun updatePendingReview(comment: String, number: Int, param: String): Completable
}
