/*
 * Maps a postal-code lookup response into the domain AddressLocation, with Jackson binding the
 * Portuguese JSON keys to English property names.
 */
package br.com.dalderia.data.remote.dto.address

import br.com.dalderia.domain.model.address.AddressLocation

import com.fasterxml.jackson.annotation.JsonProperty

sealed class FetchAdressLocationDto {
    data class Response(
        @JsonProperty("cep")
        val zipCode: String,
        @JsonProperty("logradouro")
        val street: String = "",
        @JsonProperty("complemento")
        val complement: String = "",
        @JsonProperty("bairro")
        val neighborhood: String = "",
        @JsonProperty("localidade")
        val city: String,
        @JsonProperty("uf")
        val stateInitials: String
    ) : FetchAdressLocationDto() {
        /**
         * Copies every field one-to-one; street, complement and neighborhood have Kotlin defaults
         * of empty string, while zipCode, city and stateInitials have none.
         */
        fun toAddressLocation() = AddressLocation(
            zipCode = zipCode,
            street = street,
            complement = complement,
            neighborhood = neighborhood,
            city = city,
            stateInitials = stateInitials
        )
    }
}
