/*
 * Maps an availability entry for a freight arrival day into FreightAvailableDate, keeping the date
 * and flag.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.FreightAvailableDate

sealed class FreightAvailableDateDto {

    data class Response(
        val demandSplitId: String?,
        val arrivalDay: String,
        val available: Boolean
    ) : FreightAvailableDateDto() {

        /**
         * A null demandSplitId becomes an empty id, so the result never holds a null id.
         */
        fun toFreightAvailableDate() =
            FreightAvailableDate(
                id = demandSplitId ?: "",
                date = arrivalDay,
                available = available
            )
    }


}
