/*
 * Ways a freight aggregator contact can be reached.
 */
package br.com.dalderia.domain.model.freight

enum class FreightAggregatorContactType {
    WHATSAPP, LANDLINE, CELLPHONE;

    companion object {
        /**
         * Needs an exact, case-sensitive name match; any other string throws
         * IllegalArgumentException.
         */
        fun fromString(type: String): FreightAggregatorContactType =
            values().firstOrNull { it.name == type }
                ?: throw IllegalArgumentException("Type $type is not a valid contact type")
    }
}
