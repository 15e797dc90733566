/*
 * Holds the tractor registration form as strings, most of them mutable. toTruckTrailer maps part
 * of it into a TruckTrailer, and unmasked returns a copy with the plate, tare and document numbers
 * passed through stripFormatting.
 */
package br.com.dalderia.domain.model.freight

import app.util2.AppUtils2.stripFormatting as unmask

data class TruckTractorForm(
    var trailerType: TruckTrailerType? = null,
    var compositionType: CompositionType? = null,
    var anttName: String = "",
    var anttCpf: String = "",
    var anttCnpj: String = "",
    var anttCorporateName: String = "",
    var crlvCnpj: String = "",
    var crlvCpf: String = "",
    var plateNumber: String = "",
    var renavam: String = "",
    var countyPlate: String = "",
    var renavamState: String = "",
    val axleCount: String = "",
    val tare: String = "",
    val truckTrailers: List<TruckTrailer> = emptyList(),
    var tractorModel: String = "",
    val capacity: String = "",
) {
    /**
     * Keeps the last two characters, so "Sao Paulo-SP" gives "SP"; a shorter string comes back
     * whole.
     */
    fun renavamStateFormat() = renavamState.takeLast(2)

    /**
     * A null compositionType falls back to TRAILER_1's type. The ANTT, CRLV, axle, tare and
     * trailer fields are not carried over.
     */
    fun toTruckTrailer(): TruckTrailer =
        TruckTrailer(
            plate = plateNumber,
            compositionType = compositionType?.type ?: CompositionType.TRAILER_1.type,
            renavam = renavam,
            renavamState = renavamState,
            model = tractorModel,
            countyPlate = countyPlate,
            capacity = capacity,
        )

    /**
     * The receiver is left unchanged; names, renavam, axle count and capacity keep their entered
     * text.
     */
    fun unmasked(): TruckTractorForm {
        val plateNumber = plateNumber.unmask()
        val tare = tare.unmask()
        val anttCpf = anttCpf.unmask()
        val anttCnpj = anttCnpj.unmask()
        val crlvCpf = crlvCpf.unmask()
        val crlvCnpj = crlvCnpj.unmask()
        return copy(
            anttCpf = anttCpf,
            anttCnpj = anttCnpj,
            crlvCnpj = crlvCnpj,
            crlvCpf = crlvCpf,
            plateNumber = plateNumber,
            tare = tare,
        )
    }
}
