/*
 * Product units with a short symbol and a Portuguese description; UNKNOWN uses empty strings.
 */
package br.com.dalderia.domain.model

enum class ProductUnit(
    val customName: String,
    val description: String
) {
    UNKNOWN("", ""),
    TON("t", "tonelada"),
    KG("kg", "quilo")
}
