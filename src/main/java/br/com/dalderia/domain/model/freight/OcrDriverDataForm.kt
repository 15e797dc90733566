/*
 * Holds driver document fields as mutable strings, each defaulting to empty, so an instance can be
 * created with no arguments and filled in later.
 */
package br.com.dalderia.domain.model.freight

data class OcrDriverDataForm(
    var cpf: String = "",
    var name: String = "",
    var birthdate: String = "",
    var motherName: String = "",
    var ufCnh: String = "",
    var cnh: String = "",
    var validate: String = "",
    var firstLicence: String = "",
    var cnhSecurity: String = "",
    var category: String = "",
    var rg: String = "",
    var ufRg: String = "",
)
