/*
 * Models a quota result as either a dated quota with status and tonnage bounds, or a product.
 */
package br.com.dalderia.domain.model.quota

import app.util2.AppUtils

sealed class QuotaResult {
    data class Quota(
        val date: String,
        val status: QuotaStatus,
        val minTon: String,
        val maxTon: String,
    ) : QuotaResult() {
        /**
         * Passes the date to AppUtils.reformatDateDefaults, reading pattern yyyy-MM-dd and asking
         * for dd/MM.
         */
        fun dayQuota(): String {
            return AppUtils.reformatDateDefaults(date, "yyyy-MM-dd", "dd/MM")
        }
    }

    data class Product(val id: String, val name: String) : QuotaResult()
}
