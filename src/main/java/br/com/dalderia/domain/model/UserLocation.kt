/*
 * Records one location fix with its timestamps, accuracy and speed.
 */
package br.com.dalderia.domain.model

data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val timestamp: Long,
    val gpsTimestamp: Long,
    val accuracy: Double,
    val speed: Double
){
    /**
     * For latitude -23.5 and longitude -46.6 this yields "-23.5,-46.6", with no space.
     */
    fun toLatLngString() = "$latitude,$longitude"
}
