/*
 * Retrofit declarations for place details, autocomplete predictions and nearby search, each
 * returning an Rx Single that emits one parsed response or an error.
 */
package app.data.network

import br.com.dalderia.data.remote.dto.mechanical.PlaceDetailDto
import br.com.dalderia.data.remote.dto.mechanical.PredictionsDto
import br.com.dalderia.data.remote.dto.mechanical.ResultDto
import br.com.dalderia.data.remote.dto.mechanical.ResultsDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PlacesApi {

    /**
     * Every call takes its query parameters as a map of names to values, so callers build the
     * whole parameter set themselves.
     */
    @GET("google/v1/place/details")
    fun getPlaceDetails(
        @QueryMap query: Map<String, String?>
    ): Single<ResultDto<PlaceDetailDto.Response>>

    @GET("google/v1/place/autocomplete")
    fun getPlacePredictions(
        @QueryMap query: Map<String, String?>
    ): Single<PredictionsDto.Response>

    @GET("google/v1/place/nearbysearch")
    fun getNearbyPlaces(
        @QueryMap query: Map<String, String?>
    ): Single<ResultsDto.Response>

}
