/*
 * Maps the driver licence data held in a UserDataForm into a licence request.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.UserDataForm

sealed class TruckUserLicenseDto {
    data class Request(
        val number: String,
        val type: String,
        val dueDate: String,
        val firstCnhDate: String,
        val securityNumber: String,
        val state: String
    ) : TruckUserLicenseDto()
}

/**
 * Both dates and the state go through the form's format helpers, and licenseCode fills
 * securityNumber; arguments are positional, so field order decides what is sent.
 */
fun UserDataForm.toTruckUserLicenseDto(): TruckUserLicenseDto.Request {
    return TruckUserLicenseDto.Request(
        this.license,
        this.licenseType,
        this.licenseDueDateFormat(),
        this.firstLicenseDateFormat(),
        this.licenseCode,
        this.licenseStateFormat()
    )
}
