/*
 * Holds an address from the API and joins its parts into one display string.
 */
package br.com.dalderia.data.remote.dto

sealed class AddressDto {
    data class Response(
        val street: String,
        val number: String?,
        val neighborhood: String?,
        val city: String?,
        val state: String?
    ) : AddressDto() {
        /**
         * Null parts and their separators are skipped, e.g. street "Rua A", number "10", city "X",
         * rest null gives "Rua A, 10, X - ".
         */
        fun toAddress() = "$street, ${number?.plus(", ") ?: ""}${neighborhood?.plus(", ")
            ?: ""}${city?.plus(" - ") ?: ""}${state ?: ""}"
    }
}
