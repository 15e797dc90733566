/*
 * Pairs the user's personal details with an address that may be null.
 */
package br.com.dalderia.domain.model.digitalaccount

data class DigitalAccountInterest(
    val digitalAccountUserInfo: DigitalAccountUserInfo,
    val digitalAccountUserAddress: DigitalAccountUserAddress?
)
