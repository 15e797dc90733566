/*
 * Maps the RG number and state from a UserDataForm into a request.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.UserDataForm

sealed class TruckUserRgDto {
    data class Request(
        val number: String,
        val state: String
    ) : TruckUserRgDto()
}

/**
 * The state uses rgStateFormat() instead of a raw field.
 */
fun UserDataForm.toTruckRgDto(): TruckUserRgDto.Request {
    return TruckUserRgDto.Request(
        this.rg,
        this.rgStateFormat()
    )
}
