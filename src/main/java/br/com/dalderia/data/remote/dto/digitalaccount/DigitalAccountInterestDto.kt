/*
 * Request body sent when registering interest in a digital account, serialized with Jackson.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import com.fasterxml.jackson.annotation.JsonProperty

sealed class DigitalAccountInterestDto {
    /**
     * licensePhoto is written under the JSON key "file". Only address and licensePhoto are
     * nullable; every other field must be present.
     */
    data class Request(
        val workingModel: String,
        val birthdate: String,
        val motherName: String,
        val gender: String,
        val maritalStatus: String,
        val address: DigitalAccountInterestAddressDto?,

        @JsonProperty("file")
        val licensePhoto: String? // Base64
    ): DigitalAccountInterestDto()
}
