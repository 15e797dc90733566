/*
 * Loads states and cities from the API on the injected coroutine context. States may be narrowed
 * by a JSON list of state codes read from remote config. The origin and destination lists are
 * separate. Filtering applies only when both the caller's flag and the remote flag are on.
 */
package app.repository2

import br.com.dalderia.domain.model.statecities.LocationCity
import br.com.dalderia.domain.model.statecities.LocationState
import com.fasterxml.jackson.databind.ObjectMapper
import app.data.network.TruckDriverApi
import app.repository.LocationDataSource
import app.contact.AppCoroutines
import app.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.withContext
import java.util.Locale

class LocationRepository(
    private val signedService: TruckDriverApi,
    private val coroutineContextProvider: AppCoroutines,
    private val remoteConfig: RemoteConfigSource,
    private val objectMapper: ObjectMapper,
) : LocationDataSource {

    override suspend fun getStates(
        stateFiltersEnabled: Boolean,
        isOrigin: Boolean
    ): List<LocationState> =
        withContext(coroutineContextProvider.context) {
            val allStates = signedService.getStates().toStates()
            // If either flag is off, all states are returned without reading the code lists.
            if (!stateFiltersEnabled || !remoteConfig.getBoolean("freight_aggregator_state_filters_enabled")) {
                return@withContext allStates
            }

            val externalStateFilterKey = if (isOrigin) "freight_aggregator_origin_enabled_states"
            else "freight_aggregator_destination_enabled_states"
            // The config value must be a JSON array of strings, such as ["SP","mg"].
            val enabledStateCodes = try {
                objectMapper.readValue<List<String>>(
                    remoteConfig.getString(externalStateFilterKey),
                    StringListTypeReference()
                )
            } catch (exception: Exception) {
                // A value that is missing or malformed becomes an empty list, which filters out
                // every state.
                emptyList()
            }.map { it.lowercase(Locale.ROOT) }

            // Matching ignores case. With the list ["SP","mg"] and states SP, RJ and MG, the
            // result is SP and MG.
            allStates.filter { it.code.lowercase(Locale.ROOT) in enabledStateCodes }
        }

    override suspend fun getCities(stateCode: String): List<LocationCity> =
        withContext(coroutineContextProvider.context) {
            signedService.getCities(stateCode).map { it.toCity() }
        }
}
