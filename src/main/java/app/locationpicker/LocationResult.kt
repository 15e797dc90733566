/*
 * Picker outcome sent back to the caller as a Serializable extra.
 */
package app.locationpicker

import java.io.Serializable

data class LocationResult(
    val locationType: LocationType,
    val selectedStateName: String,
    val selectedStateCode: String,
    val selectedCityName: String?
) : Serializable {

    /**
     * A null or empty city gives just the state name; otherwise it gives "city - stateCode".
     */
    fun getDisplayName() =
        if (selectedCityName.isNullOrEmpty()) selectedStateName
        else "$selectedCityName - $selectedStateCode"
}
