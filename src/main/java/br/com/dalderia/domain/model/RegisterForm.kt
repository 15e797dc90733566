/*
 * Mutable registration form; every field defaults to an empty string or false.
 */
package br.com.dalderia.domain.model

import app.util2.AppUtils2.stripFormatting

data class RegisterForm(
    var cpf: String = "",
    var name: String = "",
    var cnh: String = "",
    var birthDate: String = "",
    var cep: String = "",
    var password: String = "",
    var confirmPassword: String = "",
    var phoneNumber: String = "",
    var acceptTerms: Boolean = false,
) {
    /**
     * Returns a copy, leaving this form untouched; cpf, cep and phone are stripped, name loses
     * leading spaces, and cnh passes through unchanged.
     */
    fun unmasked() = this.copy(
        cpf = cpf.stripFormatting(),
        name = name.trimStart(),
        cep = cep.stripFormatting(),
        phoneNumber = phoneNumber.stripFormatting()
    )
}
