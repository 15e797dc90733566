/*
 * Carries the outcome of a coupon check: a status flag plus an expiration held as a Long.
 */
package br.com.dalderia.domain.model.cashback

data class ValidateCoupon(
    val status: Boolean,
    val expiration: Long
)
