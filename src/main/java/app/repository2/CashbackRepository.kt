/*
 * Checks and redeems cashback coupons through the API, and keeps the current coupon value in
 * secure preferences, one entry per user. Each stored key is
 * `PreferencesKey.CASHBACK_COUPON_CODE.name` followed directly by the user id, with no separator.
 * So set, get and clear only affect the signed-in user's entry.
 */
package app.repository2

import br.com.dalderia.data.remote.dto.cashback.RedeemValueDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.ValidateCoupon
import app.data.network.TruckDriverApi
import app.repository.CouponDataSource
import app.repository.UserRepository
import storage.SecureJsonPreferences

internal class CashbackRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences,
    private val userRepository: UserRepository
) : CouponDataSource {
    override suspend fun validateCoupon(couponCode: String): ValidateCoupon =
        signedService.checkCoupon(couponCode).toValidateCoupon()

    override suspend fun applyCoupon(couponCode: String, value: Double): CouponValue =
        signedService.redeemCoupon(RedeemValueDto.Request(couponCode, value)).toCouponValue()

    override fun setCouponValue(couponValue: CouponValue) {
        // With no user or no id, nothing is stored and there is no error.
        val userId = userRepository.getUser()?.id ?: return
        preferences.putObject("${PreferencesKey.CASHBACK_COUPON_CODE.name}$userId", couponValue)
    }

    override fun getCouponValue(): CouponValue? {
        // Returns null when there is no user, the same as when nothing is stored.
        val userId = userRepository.getUser()?.id ?: return null
        return preferences.getObject(
            "${PreferencesKey.CASHBACK_COUPON_CODE.name}$userId",
            CouponValue::class.java
        )
    }

    override fun clearCoupon() {
        // Without a user there is no key to build, so nothing is removed.
        val userId = userRepository.getUser()?.id ?: return
        preferences.remove("${PreferencesKey.CASHBACK_COUPON_CODE.name}$userId")
    }
}
