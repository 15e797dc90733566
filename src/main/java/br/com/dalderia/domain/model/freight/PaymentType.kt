/*
 * Defines three fixed constants; their declaration order sets each ordinal and the compareTo
 * order.
 */
package br.com.dalderia.domain.model.freight

enum class PaymentType {
    TON,
    MONEY,
    TO_BE_DISCUSSED
}
