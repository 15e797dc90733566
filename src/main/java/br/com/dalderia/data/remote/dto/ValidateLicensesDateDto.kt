/*
 * Request body holding the cnhDueDate and firstCnhDate values as plain strings.
 */
package br.com.dalderia.data.remote.dto

sealed class ValidateLicensesDateDto {

    data class Request(
        val cnhDueDate: String,
        val firstCnhDate: String
    ) : ValidateLicensesDateDto()

}
