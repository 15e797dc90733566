/*
 * Holds price, cash advancement and toll amounts, each defaulting to 0.00; their types and the
 * toll flag have no default.
 */
package br.com.dalderia.domain.model.freight

data class FreightAggregatorPaymentInfo(
    val price: Double = 0.00,
    val priceType: PaymentType,
    val cashAdvancement: Double = 0.00,
    val cashAdvancementType: CashAdvancementType,
    val payTool: Double = 0.00,
    val offersTollPayment: Boolean,
)
