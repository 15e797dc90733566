/*
 * Input for the picker screen, sent whole as one Serializable intent extra.
 */
package app.locationpicker

import java.io.Serializable

data class LocationPickerArgs(
    val locationType: LocationType,
    val filterStates: Boolean
) : Serializable
