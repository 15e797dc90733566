/*
 * Serializable truck with plate number, plate type and truck type; id defaults to empty.
 */
package br.com.dalderia.domain.model

import java.io.Serializable

data class Truck(
    val id: String = "",
    val plateNumber: String,
    val plateType: PlateType,
    val type: TruckType
): Serializable{
    /**
     * Prefixes the plate number, so "ABC1234" yields "Placa ABC1234".
     */
    fun plateDescription() = "Placa $plateNumber"
}
