/*
 * Converts the remote sync parameters into the domain QuotasParam.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.quota.QuotasParam

sealed class QuotasParamDto {

    data class Response(
        val syncedAt: String,
        val searchDays: Int
    ) : QuotasParamDto() {
        /**
         * The integer day count becomes text, so searchDays 7 gives searchInterval "7", while
         * syncedAt passes through unchanged.
         */
        fun toQuotasParam() = QuotasParam(
            lastUpdate = syncedAt,
            searchInterval = "$searchDays"
        )
    }

}
