/*
 * Holds the address request for a digital account interest; every field is mutable, and country
 * defaults to "Brasil" when not passed.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

sealed class DigitalAccountInterestAddressDto{
    data class Request(
        var street: String,
        var number: String,
        var complement: String,
        var neighborhood: String,
        var city: String,
        var state: String,
        var country: String = "Brasil",
        var zipCode: String
    ): DigitalAccountInterestAddressDto()
}
