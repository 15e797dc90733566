/*
 * Describes a trailer as plain strings, with a two-character state suffix and a plate-unmasking
 * copy.
 */
package br.com.dalderia.domain.model.freight

import app.util2.AppUtils2.stripFormatting as unmask

data class TruckTrailer(
    val plate: String,
    val renavam: String,
    val renavamState: String,
    val compositionType: String,
    val model: String,
    val countyPlate: String,
    val capacity: String,
) {
    fun renavamStateFormat() = renavamState.takeLast(2)

    /**
     * Only the plate is passed through stripFormatting.
     */
    fun unmask(): TruckTrailer {
        val plate = plate.unmask()
        return copy(plate = plate)
    }
}
