/*
 * Contract for the current travel: its object, id, code and token, plus the last location.
 * getTravel and getTravelCode may return null while getTravelToken may not, and fetchTravelCode
 * loads a code for a given travel id.
 */
package app.repository

import br.com.dalderia.domain.model.travel.Travel
import io.reactivex.Single
interface TravelStorage {
    fun getTravel(): Travel?

    fun observeTravel(): Single<Travel>

    fun saveTravelId(id: String)

    fun getTravelCode(): String?

    fun setTravelCode(travelCode: String)

    suspend fun fetchTravelCode(travelId: String): String

    fun isDocumentValid(documentToCheck: String): Boolean

    fun isCodeValid(codeToCheck: String): Boolean

    fun clearTravel()
    fun getTravelToken(): String

    fun setTravelToken(token: String)

    /** The device's last location, stored as "latitude,longitude". */
    fun setLastLocation(latitude: Double, longitude: Double)
}
