/*
 * Wraps the mechanical place repository with Rx calls that subscribe on the io scheduler. It
 * covers fetching place details, submitting a review and reporting a place.
 */
package app.usecase

import app.repository.MechanicalPlaceDataSource
import br.com.dalderia.domain.model.mechanical.PlaceDetail
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MechanicalUseCase(
    val mechanicalRepository: MechanicalPlaceDataSource
) {

    /**
     * Builds the query map from the given place id plus a fixed list of requested fields: phone
     * number, address and geometry.
     */
    fun fetchPlaceDetail(placeId: String): Single<PlaceDetail> {
        val queryParams = mapOf(
            "place_id" to placeId,
            "fields" to "formatted_phone_number,formatted_address,geometry"
        )

        return mechanicalRepository.getPlaceDetail(queryParams)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Forwards all five arguments unchanged, in the same order, to submitPlaceReview.
     */
    fun sendFeedback(
        description: String,
        placeId: String,
        rating: Int,
        category: Int,
        feedback: String
    ): Completable =
        mechanicalRepository.submitPlaceReview(description, placeId, rating, category, feedback)
            .subscribeOn(Schedulers.io())

    /**
     * The name and place id are passed straight to reportPlace.
     */
    fun addPlace(name: String, placeId: String): Completable =
        mechanicalRepository.reportPlace(name, placeId)
            .subscribeOn(Schedulers.io())
}
