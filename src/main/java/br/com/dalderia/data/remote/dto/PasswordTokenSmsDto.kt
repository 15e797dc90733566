/*
 * Request carries a document string. Response holds two timestamps, the send status, a masked
 * phone number and a change-number action, and maps them into a domain PasswordTokenSms.
 */
package br.com.dalderia.data.remote.dto

import app.util2.AppUtils
import br.com.dalderia.domain.model.PasswordTokenSms

sealed class PasswordTokenSmsDto {

    data class Request(
        val document: String
    ) : PasswordTokenSmsDto()

    data class Response(
        val currentTime: String,
        val endTime: String,
        val alreadySent: Boolean,
        val maskedPhoneNumber: String,
        val changeNumberAction: RemoteActionDto.Response,
    ) : PasswordTokenSmsDto() {
        /**
         * Both time strings become millis through AppUtils.parseTimestampMillis, and the nested
         * action converts through its own toRemoteAction.
         */
        fun toPasswordTokenSms(): PasswordTokenSms {
            return PasswordTokenSms(
                AppUtils.parseTimestampMillis(currentTime),
                AppUtils.parseTimestampMillis(endTime),
                alreadySent,
                maskedPhoneNumber,
                changeNumberAction.toRemoteAction()
            )
        }
    }

}
