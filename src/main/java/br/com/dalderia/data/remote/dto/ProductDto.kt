/*
 * Product payload from the server; toProduct keeps only id and name, so the nested schedules list
 * is dropped.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.quota.QuotaResult

sealed class ProductDto {
    data class Response(
        val id: String,
        val name: String,
        val schedules: List<QuotaDto.Response>
    ) : ProductDto() {
        fun toProduct() = QuotaResult.Product(
            id = id,
            name = name
        )
    }
}
