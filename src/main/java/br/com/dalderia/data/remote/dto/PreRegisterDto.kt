/*
 * Pre-registration request and response bodies. Response turns a server record into a
 * RegisterForm, replacing null fields with empty strings and passing a present birthDate through
 * AppUtils.reformatDateDefaults with the pattern "yyyy-MM-dd".
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.RegisterForm
import app.util2.AppUtils

sealed class PreRegisterDto {

    data class Request(
        val name: String,
        val cpf: String,
        val phoneNumber: String,
        val type: String = "TRUCK_DRIVER"
    ) : PreRegisterDto()

    data class Response(
        val id: String?,
        val name: String?,
        val cpf: String?,
        val license: String?,
        val zipCode: String?,
        val birthDate: String?,
        val phoneNumber: String?
    ) : PreRegisterDto() {
        /**
         * The first five arguments are positional, so their order (cpf, name, license, birthDate,
         * zipCode) must match RegisterForm's constructor.
         */
        fun toRegisterForm() = RegisterForm(
            cpf.orEmpty(),
            name.orEmpty(),
            license.orEmpty(),
            birthDate?.let { AppUtils.reformatDateDefaults(it, "yyyy-MM-dd") } ?: "",
            zipCode.orEmpty(),
            phoneNumber = phoneNumber.orEmpty()
        )
    }

}
