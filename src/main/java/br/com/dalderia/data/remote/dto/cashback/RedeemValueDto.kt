/*
 * Holds the cashback redeem request (station id and amount) and its response, which maps to a
 * domain CouponValue.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.cashback.CouponValue

sealed class RedeemValueDto{
    data class Request(
        val gasStationId: String,
        val value: Double
    ): RedeemValueDto()
    data class Response(
        val code: String,
        val couponValue: Double,
        val expiration: Long
    ): RedeemValueDto(){
        /**
         * Arguments are positional, so they follow CouponValue's constructor order.
         */
        fun toCouponValue() : CouponValue{
            return CouponValue(code, couponValue, expiration)
        }
    }
}
