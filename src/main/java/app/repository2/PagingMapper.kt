/*
 * Converts one page response of freight aggregator DTOs into a domain Paging and is used as the
 * RxJava map step for paged searches. Items are converted with the owning repository's appDate,
 * and the page index decides whether a count header leads the list.
 */
package app.repository2

import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.freight.contract.FreightAggregatorDto
import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import io.reactivex.functions.Function

class PagingMapper(private val repository: FreightAggregatorRepositoryImpl, private val pageIndex: Int):
    Function<PagingDto<FreightAggregatorDto.Response>, Paging<FreightAggregatorResult>> {
    override fun apply(pagingDto: PagingDto<FreightAggregatorDto.Response>): Paging<FreightAggregatorResult> {
        val content:List<FreightAggregatorResult> =
            if (pagingDto.content.isNotEmpty()) {
                val mutableList = mutableListOf<FreightAggregatorResult>()
                // Only the first page gets the header. For example, page 0 with three items and
                // totalElements 25 yields Result(25) followed by the three freights, while page 1
                // yields just the three.
                if (pageIndex == 0) {
                    mutableList.add(FreightAggregatorResult.Result(pagingDto.totalElements?:0))
                }
                for (item in pagingDto.content) {
                    mutableList.add(item.toFreightAggregator(repository.appDate))
                }
                mutableList.toList()
            }else emptyList()
        // Missing totals become 0.
        return Paging(content, pagingDto.totalPages?:0, pagingDto.totalElements?:0)
    }

}
