/*
 * Truck compositions with display text; type stores a TruckType constant's name as a plain string.
 */
package br.com.dalderia.domain.model.freight

enum class CompositionType(val description: String, val type: String) {
    TRAILER_1("1 carreta", TruckType.TRUCK_TRAILER.name),
    TRAILER_2("2 carretas", TruckType.TRUCK_TRAILER.name),
    TRAILER_DOLLY("2 carretas + dolly", TruckType.DOLLY.name)
}
