package freight.list

import androidx.paging.PagedList

class PagedListObserver(
    private val fragment: FreightListFragment,
) : (PagedList<Any>) -> Unit {

    override fun invoke(pagedList: PagedList<Any>) {
        // Each invalidation produces a new PagedList, which replaces the one the adapter holds.
        fragment.getFreightAdapter().submitList(pagedList)
    }
}
