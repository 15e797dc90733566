/*
 * Builds the interest request from the domain model. It copies the user info fields, maps the
 * optional address through its own converter, and turns the license photo bytes into a Base64 JPEG
 * data URI.
 */
@file:JvmName("DigitalAccountInterestDtoKt")

package br.com.dalderia.data.remote.dto.digitalaccount

import android.util.Base64
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountInterest

fun DigitalAccountInterest.toDigitalAccountInterestDtoRequest(): DigitalAccountInterestDto.Request {

    fun licensePhotoToBase64(): String? {
        // Returns null early when no license photo is set.
        val licensePhotoAsBytes = digitalAccountUserInfo.licensePhoto?.readBytes() ?: return null
        // NO_WRAP leaves out line breaks, so the encoded text fits in one JSON string value.
        return Base64.encodeToString(licensePhotoAsBytes, Base64.NO_WRAP)
    }

    // The local helper runs here, and its output is prefixed to form a JPEG data URI.
    return DigitalAccountInterestDto.Request(
        workingModel = digitalAccountUserInfo.workingModel,
        birthdate = digitalAccountUserInfo.birthdate,
        motherName = digitalAccountUserInfo.motherName,
        gender = digitalAccountUserInfo.gender,
        maritalStatus = digitalAccountUserInfo.maritalStatus,
        address = digitalAccountUserAddress?.toDigitalAccountInterestAddressDtoRequest(),
        licensePhoto = "data:image/jpeg;base64," + licensePhotoToBase64()
    )
}
