/*
 * Holds one postal address as plain strings, with the state given only by its initials.
 */
package br.com.dalderia.domain.model.address

data class AddressLocation(
    val zipCode: String,
    val street: String,
    val complement: String,
    val neighborhood: String,
    val city: String,
    val stateInitials: String,
)
