/*
 * Pairs a coupon code and expiration with a value, which valueCurrency formats as money.
 */
package br.com.dalderia.domain.model.cashback

import app.util2.asMoneyBrl

data class CouponValue(
    val code: String,
    val value: Double,
    val expiration: Long
) {
    fun valueCurrency(): String = value.asMoneyBrl()
}
