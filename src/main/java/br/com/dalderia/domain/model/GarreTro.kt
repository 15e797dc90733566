/*
 * Groups a named, typed set of trucks and selects them by truck type.
 */
package br.com.dalderia.domain.model

import java.io.Serializable

data class GarreTro(
    val id: String = "",
    val name: String,
    val type: String,
    val trucks: List<Truck>
) : Serializable {
    fun findSemiTrailers() = trucks.filter { it.type == TruckType.SEMI_TRAILER }

    /**
     * Returns the first tractor in list order, or null when the list has none.
     */
    fun findTruckTractor() = trucks.firstOrNull { it.type == TruckType.TRUCK_TRACTOR }
}
