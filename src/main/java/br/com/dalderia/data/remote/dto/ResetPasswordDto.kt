/*
 * Holds the token, the new password with its confirmation, and the document sent to reset a
 * password.
 */
package br.com.dalderia.data.remote.dto

sealed class ResetPasswordDto {
    data class Request(
        val token: String,
        val newPassword: String,
        val confirmPassword: String,
        val document: String
    ): ResetPasswordDto()
}
