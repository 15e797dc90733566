package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.TruckTractorForm

/**
 * Unparseable axle count or tare is sent as 0; a null trailerType throws only when at least one
 * trailer is listed.
 */
fun TruckTractorForm.toTruckTractorRequest(): TruckTractorDto.Request {
    return TruckTractorDto.Request(
        this.plateNumber,
        this.renavam,
        this.countyPlate,
        this.renavamStateFormat(),
        this.tractorModel,
        this.axleCount.toIntOrNull() ?: 0,
        this.tare.toIntOrNull() ?: 0,
        this.toTruckOwnerRequest(),
        this.truckTrailers.map { it.unmask().toTruckTrailerRequest(this.trailerType!!) }
    )
}
