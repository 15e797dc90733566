/*
 * Truck bodies exchanged with the server: Request carries plate and types without an id, and
 * Response adds the server's numeric id, which toTruck turns into a string.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.PlateType
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.TruckType

sealed class TruckDto {

    data class Request(
        val plateNumber: String,
        val type: TruckType,
        val plateType: PlateType
    )

    data class Response(
        val plateNumber: String,
        val type: TruckType,
        val plateType: PlateType,
        val id: Int
    ) {
        fun toTruck(): Truck {
            // Arguments are positional, so the order id, plateNumber, plateType, type must follow
            // Truck's constructor.
            return Truck(
                id.toString(),
                plateNumber,
                plateType,
                type
            )
        }
    }
}
