/*
 * Holds the registration request, which nests the rg, license, payment and truck DTOs beside the
 * user's personal fields. It also holds the service's reply, which is converted into a domain
 * registration status.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.FreightRegisterStatus
import br.com.dalderia.domain.model.freight.FreightRegisterStatusType

sealed class SyriRioRegisterDto {

    data class Request (
        val birthdate: String,
        val motherName: String,
        val gender: String,
        val pis: String,
        val rg: TruckUserRgDto.Request,
        val cnh: TruckUserLicenseDto.Request,
        val freightPayment: PaymentNumberDto.Request,
        val truck: TruckTractorDto.Request
    ): SyriRioRegisterDto()

    data class Response (
        val status: String,
        val message: String? = ""
    ): SyriRioRegisterDto() {
        fun toFreightRegisterStatus(): FreightRegisterStatus {
            var type = FreightRegisterStatusType.NOT_FOUND
            try {
                // valueOf needs the exact enum constant name, so a status that differs only in
                // letter case also ends in the catch. The message is passed on unchanged, even
                // when null.
                type = FreightRegisterStatusType.valueOf(status)
            } catch (exception: Exception) {
                // Unknown status values fall back to NOT_FOUND
            }
            return FreightRegisterStatus(
                type, message
            )
        }
    }
}
