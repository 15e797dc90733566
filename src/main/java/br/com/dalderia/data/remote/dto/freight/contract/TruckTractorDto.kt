package br.com.dalderia.data.remote.dto.freight.contract

sealed class TruckTractorDto {
    /**
     * truckTrailers defaults to an empty list, so a tractor can be sent without trailers.
     */
    data class Request (
        val truckPlate: String,
        val renavam: String,
        val countyPlate: String,
        val renavamState: String,
        val truckModel: String,
        val axleCount: Int,
        val tare: Int,
        val owner: TruckOwnerDto.Request,
        val truckTrailers: List<TruckTrailerDto.Request> = emptyList()
    ) : TruckTractorDto()
}
