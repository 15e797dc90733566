/*
 * Response for one statement entry, mapped into the domain Statement.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.digitalaccount.Statement

sealed class StatementDto {
    data class Response(
        val title: String,
        val description: String,
        val entryDate: String,
        val entryValue: Double
    ): StatementDto() {

        /**
         * Copies every field unchanged. entryDate stays a string and entryValue stays a Double,
         * with no parsing or formatting.
         */
        fun toStatement(): Statement =
            Statement(
                title = title,
                description = description,
                entryDate = entryDate,
                entryValue = entryValue
            )
    }
}
