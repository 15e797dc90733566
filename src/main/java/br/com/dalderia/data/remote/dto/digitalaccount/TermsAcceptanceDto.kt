/*
 * Terms acceptance request body. termVersion defaults to "1" when no value is passed.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

sealed class TermsAcceptanceDto {
    data class Request(val termVersion: String = "1"): TermsAcceptanceDto()
}
