/*
 * Maps one remote schedule entry into the domain quota, copying the day and ton bounds as strings
 * and turning the status text into a QuotaStatus constant.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.quota.QuotaResult
import br.com.dalderia.domain.model.quota.QuotaStatus

sealed class QuotaDto {

    data class Response(
        val day: String,
        val status: String,
        val lowerBounder: String,
        val higherBounder: String
    ) {

        fun toQuota() = QuotaResult.Quota(
            date = day,
            // Unknown status values fall back to NONE
            status = try {
                // valueOf matches only the exact constant name, so a value that differs only in
                // letter case also lands in the NONE branch.
                QuotaStatus.valueOf(status)
            } catch (exception: Exception) {
                QuotaStatus.NONE
            },
            minTon = lowerBounder,
            maxTon = higherBounder
        )

    }

}
