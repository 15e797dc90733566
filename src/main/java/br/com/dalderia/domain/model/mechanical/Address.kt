/*
 * Holds a postal address as plain strings: street, cep, country, city, state.
 */
package br.com.dalderia.domain.model.mechanical

data class Address(
    val street: String,
    val cep: String,
    val country: String,
    val city: String,
    val state: String
)
