/*
 * Keeps the current coupon value locally and applies or validates coupon codes through suspend
 * calls.
 */
package app.repository

import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.ValidateCoupon

interface CouponDataSource {

    /**
     * Nullable, so there may be no coupon value kept.
     */
    fun getCouponValue(): CouponValue?

    fun setCouponValue(couponValue: CouponValue)

    fun clearCoupon()

    /**
     * Returns the resulting CouponValue rather than storing it.
     */
    suspend fun applyCoupon(code: String, value: Double): CouponValue

    suspend fun validateCoupon(couponCode: String): ValidateCoupon
}
