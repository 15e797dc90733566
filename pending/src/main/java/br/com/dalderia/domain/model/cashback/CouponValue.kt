package br.com.dalderia.domain.model.cashback

import formatters.asMoneyBrl

/**
 * The amount stays a raw Double; valueCurrency derives the display string on each call.
 */
data class CouponValue(
    val code: String,
    val value: Double,
    val expiration: Long
) {
    fun valueCurrency(): String = value.asMoneyBrl()
}
