/*
 * Kinds of cash advancement; NONE carries "-" instead of its own name.
 */
package br.com.dalderia.domain.model.freight

enum class CashAdvancementType(val type: String) {
    PERCENTAGE("PERCENTAGE"),
    MONEY("MONEY"),
    NONE("-")
}
