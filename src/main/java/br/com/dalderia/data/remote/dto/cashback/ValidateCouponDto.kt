/*
 * Holds the coupon validation response, a status flag plus expiration, and converts it to the
 * domain ValidateCoupon.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.cashback.ValidateCoupon

sealed class ValidateCouponDto{
    data class Response(
        val status: Boolean,
        val expiration: Long
    ): ValidateCouponDto(){
        fun toValidateCoupon(): ValidateCoupon{
            return ValidateCoupon(status,expiration)
        }
    }
}
