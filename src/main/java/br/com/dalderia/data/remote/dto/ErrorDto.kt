/*
 * Reads an API error body and turns its code and message into a DefaultException.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.exception.DefaultException

sealed class ErrorDto {
    data class Response(
        val code: String,
        val message: String
    ) : ErrorDto() {
        fun toDefaultException(): DefaultException =
            DefaultException(code = code, message = message)
    }
}
