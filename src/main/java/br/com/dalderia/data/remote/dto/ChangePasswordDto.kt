/*
 * Holds the current, new and confirmation passwords sent in a password-change request.
 */
package br.com.dalderia.data.remote.dto

sealed class ChangePasswordDto {
    data class Request(
        val currentPassword: String = "",
        val newPassword: String = "",
        val confirmPassword: String = ""
    ) : ChangePasswordDto()
}
