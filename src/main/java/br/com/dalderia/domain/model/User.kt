/*
 * Holds a user's account data and derives name parts, phone parts and a masked phone from the
 * stored strings.
 */
package br.com.dalderia.domain.model

import app.util2.AppUtils2.firstWord
import app.util2.AppUtils2.removeFirstWord
import app.util2.AppUtils2.replaceRangeDefault
import app.util2.AppUtils2.stripIfNumeric

data class User(
    val id: String,
    val name: String,
    val cpf: String,
    val zipCode: String,
    val birthDate: String,
    val phoneNumber: String,
    val password: String,
    val email: String,
    val status: String,
    val license: String,
    val profileImageUrl: String,
    val licenseImageUrl: String
) {
    /**
     * Takes the first two characters, and slice throws if phoneNumber is shorter than two.
     */
    val DDD get() = phoneNumber.slice(0..1)

    val firstName get() = name.firstWord()
    val lastName get() = name.removeFirstWord()

    /**
     * Takes the rest after those two characters, which is empty when phoneNumber has exactly two.
     */
    val phone get() = phoneNumber.slice(2 until phoneNumber.length)

    val phoneNumberSecretMask
        get() = phoneNumber.stripIfNumeric()
            .replace("[(]".toRegex(), "")
            .replace("[)]".toRegex(), "")
            .replaceRangeDefault(8, 5)
}
