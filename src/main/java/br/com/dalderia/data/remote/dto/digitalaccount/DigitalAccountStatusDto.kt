/*
 * Response holding a raw status string that is converted into DigitalAccountStatusType, with
 * NOT_FOUND as the fallback.
 */
package br.com.dalderia.data.remote.dto.digitalaccount

import br.com.dalderia.domain.model.digitalaccount.DigitalAccountStatusType

sealed class DigitalAccountStatusDto {
    data class Response(
        val status: String?
    ): DigitalAccountStatusDto() {

        fun toDigitalAccountStatusType(): DigitalAccountStatusType =
            try {
                // valueOf matches constant names exactly and is case-sensitive. A null status or
                // any unknown name throws, and the catch turns that into NOT_FOUND.
                DigitalAccountStatusType.valueOf(status ?: "")
            } catch (ex: Exception) {
                DigitalAccountStatusType.NOT_FOUND
            }
    }
}
