/*
 * Loads states and the cities of one state through suspend calls.
 */
package app.repository

import br.com.dalderia.domain.model.statecities.LocationCity
import br.com.dalderia.domain.model.statecities.LocationState

interface LocationDataSource {
    /**
     * forceUpdate and includeAll are independent flags on the state query.
     */
    suspend fun getStates(forceUpdate: Boolean, includeAll: Boolean): List<LocationState>
    suspend fun getCities(stateId: String): List<LocationCity>
}
