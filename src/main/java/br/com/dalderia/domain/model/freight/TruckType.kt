/*
 * Lists truck unit kinds, each paired with a Portuguese display label.
 */
package br.com.dalderia.domain.model.freight

enum class TruckType(val description: String) {
    TRUCK_TRACTOR("Cavalo mecânico"),
    TRUCK_TRAILER("Carreta"),
    DOLLY("Dolly"),
}
