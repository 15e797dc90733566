/*
 * Turns a history entry, which may carry a cashback amount or a coupon amount, into the domain
 * CashBackHistory.
 */
package br.com.dalderia.data.remote.dto.cashback

import br.com.dalderia.domain.model.cashback.CashBackHistory

sealed class CashBackHistoryDto {
    data class Response(
        val id: String,
        val cashbackValue: Double?,
        val couponValue: Double?,
        val createdAt: String?,
        val expirationDate: String?,
        val expired: Boolean?
    ) : CashBackHistoryDto() {
        /**
         * value takes cashbackValue, then couponValue, then 0.0, and cashBack is true only when
         * cashbackValue is present; for example, null cashback with couponValue 5.0 gives value
         * 5.0 and cashBack false, and a null expired becomes false.
         */
        fun toCashBackHistory() = CashBackHistory(
            id = id,
            value = cashbackValue ?: couponValue ?: 0.0,
            cashBack = cashbackValue != null,
            createdAt = createdAt,
            expirationDate = expirationDate,
            expired = expired ?: false

        )
    }
}
