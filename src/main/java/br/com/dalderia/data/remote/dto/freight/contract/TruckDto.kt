/*
 * Maps a truck response to the domain Truck, turning the type string into a TruckType.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.Truck
import br.com.dalderia.domain.model.freight.TruckType

sealed class TruckDto {
    data class Response (
        val truckType: String,
        val plate: String
    ) : TruckDto() {
        fun toTruck() = Truck(
            plate = this.plate,
            truckType = try {
                TruckType.valueOf(this.truckType)
            } catch (e: Exception) {
                // Any name that valueOf rejects, such as one in a different letter case, becomes
                // TRUCK_TRACTOR instead of failing.
                TruckType.TRUCK_TRACTOR
            }
        )
    }
}
