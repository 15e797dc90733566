/*
 * Holds the username and password pair that makes up a login request.
 */
package br.com.dalderia.data.remote.dto

sealed class LoginDto {
    data class Request(
        val username: String,
        val password: String
    ) : LoginDto()
}
