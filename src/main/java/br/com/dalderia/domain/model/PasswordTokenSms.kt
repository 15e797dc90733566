/*
 * Bundles SMS token timing, sent flag, masked phone and change-number action.
 */
package br.com.dalderia.domain.model

data class PasswordTokenSms(
    val currentTime: Long,
    val endTime: Long,
    val alreadySent: Boolean,
    val maskedPhoneNumber: String,
    val changeNumberAction: RemoteAction
)
