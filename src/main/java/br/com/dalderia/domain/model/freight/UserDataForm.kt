/*
 * Holds a driver's personal and license fields as editable strings, with helpers that reshape them
 * for output: reformatDate turns dates from dd/MM/yyyy into yyyy-MM-dd, and state fields keep only
 * their last two characters.
 */
package br.com.dalderia.domain.model.freight

import app.util2.reformatDate
import app.util2.AppUtils2.stripFormatting
import kotlin.text.takeLast

data class UserDataForm(
    var motherName: String = "",
    var birthDate: String = "",
    var gender: String = "",
    var rg: String = "",
    var rgState: String = "",
    var pis: String = "",
    var licenseType: String = "",
    var license: String = "",
    var firstLicenseDate: String = "",
    var licenseDueDate: String = "",
    var licenseState: String = "",
    var licenseCode: String = "",
    var paymentNumber: String = ""
) {
    fun birthDateFormat() =
        reformatDate(birthDate, "dd/MM/yyyy", "yyyy-MM-dd")

    fun firstLicenseDateFormat() =
        reformatDate(firstLicenseDate, "dd/MM/yyyy", "yyyy-MM-dd")

    fun licenseDueDateFormat() =
        reformatDate(licenseDueDate, "dd/MM/yyyy", "yyyy-MM-dd")

    /**
     * takeLast returns the whole string when it is shorter than two characters, so an empty value
     * stays empty.
     */
    fun licenseStateFormat() =
        licenseState.takeLast(2)

    fun rgStateFormat() =
        rgState.takeLast(2)

    /**
     * Only pis is cleaned in the copy, and this instance is left unchanged.
     */
    fun unmasked() = copy(
        pis = pis.stripFormatting()
    )
}
