/*
 * Postal address whose fields are all var, so they can change after the object is built.
 */
package br.com.dalderia.domain.model.digitalaccount

data class DigitalAccountUserAddress(
    var street: String,
    var number: String,
    var complement: String,
    var neighborhood: String,
    var city: String,
    var state: String,
    var zipCode: String
)
