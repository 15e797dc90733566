/*
 * Holds personal user details; the birthdate stays a raw string and the license photo File may be
 * null.
 */
package br.com.dalderia.domain.model.digitalaccount

import java.io.File

data class DigitalAccountUserInfo(
    val workingModel: String,
    val birthdate: String,
    val motherName: String,
    val gender: String,
    val maritalStatus: String,
    val licensePhoto: File?
)
