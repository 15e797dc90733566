/*
 * Holds a user's concierge choices and turns the truck, product and contact choices into request
 * parameters; the two flags are not part of that map.
 */
package br.com.dalderia.domain.model.freight

data class FreightAggregatorConciergePreferences(
    val currentTruck: String? = null,
    val preferredProduct: String? = null,
    val preferredContactOption: String? = null,
    val personalizationOn: Boolean = true,
    val hasFilledConciergeForm: Boolean = false
) {
    // Maps the displayed product label to its request parameter value
    private fun getCurrentProductParam(): String = preferredProduct?.let { product ->
        when (product) {
            "Soja" -> "SOY"
            "Milho" -> "CORN"
            "A\u00e7\u00facar" -> "SUGAR"
            "Outros" -> "OTHERS"
            else -> ""
        }
    } ?: ""

    /**
     * Null fields and unmapped products become blank and are filtered out, so only set keys
     * remain; for example, product "Milho" alone yields {productPreference=CORN}.
     */
    fun toMap() = mapOf(
        "truckPreference" to (currentTruck.orEmpty()),
        "productPreference" to getCurrentProductParam(),
        "contactPreference" to (preferredContactOption.orEmpty())
    ).filter { it.value.isNotBlank() }
}
