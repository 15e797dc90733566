/*
 * Holds one snapshot of the user data form, pairing each input value with its error text. Every
 * field defaults to an empty string, cpf is read-only, and the five input values are var.
 */
package app.userdata.presentation

data class FormPresentation(
    val cpf: String = "",
    var name: String = "",
    val nameTextError: String = "",
    var license: String = "",
    val licenseTextError: String = "",
    var birthDate: String = "",
    val birthDateTextError: String = "",
    var zipCode: String = "",
    val zipCodeTextError: String = "",
    var phoneNumber: String = "",
    val phoneNumberTextError: String = ""
)
