/*
 * Describes one cashback entry and turns its raw timestamp strings and value into display strings;
 * the fields stay untouched, so each helper can be called in any order.
 */
package br.com.dalderia.domain.model.cashback

import app.util2.reformatDate
import app.util2.asMoneyBrl

data class CashBackHistory(
    val id: String,
    val value: Double,
    val createdAt: String?,
    val expirationDate: String?,
    val cashBack: Boolean,
    val expired: Boolean = false,
) {
    /**
     * Each date helper returns null when its timestamp is null, and expects input in the
     * yyyy-MM-dd'T'HH:mm:ss pattern.
     */
    fun dateCreatedAtDateFormat() = this.createdAt?.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    /**
     * Keeps only the time, so a timestamp ending in T14:05:00 becomes 14h05.
     */
    fun dateCreatedAtTimeFormat() = this.createdAt?.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss", "HH'h'mm"
    )

    fun dateExpirationDateFormat() = this.expirationDate?.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    fun valueCurrency() = value.asMoneyBrl()
}
