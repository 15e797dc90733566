/*
 * Labels the two truck kinds, each with a display description string.
 */
package br.com.dalderia.domain.model

enum class TruckType(val description: String) {
    TRUCK_TRACTOR("Cavalo mecânico"),
    SEMI_TRAILER("Carreta")
}
