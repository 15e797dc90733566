/*
 * Groups the OCR driver payloads: Request pairs two CNH strings, and Response is mapped to the
 * domain OcrDriverDataForm through toOcrDriver.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.freight.OcrDriverDataForm

sealed class OcrDriverDto {
    data class Response(
            var cpf: String,
            var name: String,
            var birthdate: String,
            var motherName: String,
            var ufCnh: String,
            var ufRg: String,
            var cnh: String,
            var validate: String,
            var firstLicence: String,
            var cnhSecurity: String,
            var category: String,
            var rg: String
    ) {
        /**
         * Arguments are positional, with ufRg moved to the end after rg rather than kept next to
         * ufCnh, so this order must follow OcrDriverDataForm's constructor.
         */
        fun toOcrDriver(): OcrDriverDataForm {
            return OcrDriverDataForm(
                cpf, name, birthdate, motherName, ufCnh, cnh,
                validate, firstLicence, cnhSecurity, category, rg, ufRg
            )
        }
    }

    data class Request(var cnh_1: String, var cnh_2: String) : OcrDriverDto()
}
