/*
 * Holds optional origin and destination UF and city filters for freight search, and turns the
 * non-blank ones into a string map.
 */
package br.com.dalderia.domain.model.freight

data class FreightAggregatorFilter(
    var originUf: String? = null,
    var originCity: String? = null,
    var destinationUf: String? = null,
    var destinationCity: String? = null,
) {
    fun hasDestinationFilters(): Boolean = listOf(destinationCity, destinationUf).any { it != null }
    fun hasOriginFilters(): Boolean = listOf(originCity, originUf).any { it != null }

    /**
     * Nulls become empty strings and then every blank value is dropped, so only originUf "SP" with
     * the rest null gives {"originUf" to "SP"}.
     */
    fun toMap(): Map<String, String> = mapOf(
        "originUf" to (originUf.orEmpty()),
        "originCity" to (originCity.orEmpty()),
        "destinationUf" to (destinationUf.orEmpty()),
        "destinationCity" to (destinationCity.orEmpty()),
    ).filterValues { !it.isBlank() }
}
