/*
 * Carries user data to and from the remote API: Request holds the fields sent, while Response,
 * whose fields may all be null, converts into the domain User through toUser, which puts an empty
 * string in place of each missing value.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.User
import app.util2.reformatDateDefaults

sealed class UserDto {

    data class Request(
        val name: String,
        val phoneNumber: String,
        val license: String,
        val birthDate: String,
        val zipCode: String
    )

    data class Response(
        val id: String?,
        val name: String?,
        val cpf: String?,
        val zipCode: String?,
        val birthDate: String?,
        val phoneNumber: String?,
        val status: String?,
        val email: String?,
        val license: String?,
        val pictureUrl: String?,
        val licenseUrl: String?
    ) : UserDto() {
        /**
         * Password is always blank because Response has no password field, and pictureUrl and
         * licenseUrl fill profileImageUrl and licenseImageUrl.
         */
        fun toUser(): User {
            return User(
                id = id.orEmpty(),
                name = name.orEmpty(),
                cpf = cpf.orEmpty(),
                zipCode = zipCode.orEmpty(),
                // A missing birth date stays empty instead of being reformatted
                birthDate = birthDate?.reformatDateDefaults("yyyy-MM-dd") ?: "",
                phoneNumber = phoneNumber.orEmpty(),
                password = "",
                email = email.orEmpty(),
                status = status.orEmpty(),
                license = license.orEmpty(),
                profileImageUrl = pictureUrl.orEmpty(),
                licenseImageUrl = licenseUrl.orEmpty()
            )
        }
    }
}
