/*
 * Hands each PagedList of freight results emitted by the view model to the fragment's freight
 * adapter, replacing what it displays.
 */
package freight.list

import androidx.paging.PagedList
import br.com.dalderia.domain.model.freight.FreightAggregatorResult

class PagedListObserver(
    private val fragment: FreightListFragment,
) : (PagedList<FreightAggregatorResult>) -> Unit {

    override fun invoke(pagedList: PagedList<FreightAggregatorResult>) {
        fragment.freightAdapter.submitList(pagedList)
    }
}
