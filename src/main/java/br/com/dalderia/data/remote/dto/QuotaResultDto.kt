/*
 * Flattens a response's products into one list of domain results, where each product is followed
 * by the quotas built from its own schedules.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.quota.QuotaResult

sealed class QuotaResultDto {

    data class Response(
        val id: String,
        val name: String,
        val available: Boolean,
        val products: List<ProductDto.Response>
    ) : QuotaResultDto() {

        /**
         * Order is kept. For product A with two schedules and product B with none, the list is A,
         * A's two quotas, B. No products gives an empty list.
         */
        fun toQuotaResult(): List<QuotaResult> {
            return mutableListOf<QuotaResult>().apply {
                products.forEach { product ->
                    add(product.toProduct())
                    product.schedules.forEach {
                        add(it.toQuota())
                    }
                }
            }
        }

    }

}
