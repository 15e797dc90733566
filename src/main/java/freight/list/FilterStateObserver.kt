/*
 * Pushes each FilterState into the fragment's binding: the filter itself, then the origin and
 * destination location results as pending and selected aggregators.
 */
package freight.list

class FilterStateObserver(
    private val fragment: FreightListFragment,
) : (SelteDexViewModel.FilterState) -> Unit {

    override fun invoke(filter: SelteDexViewModel.FilterState) {
        requireBinding(fragment).apply {
            setFilter(filter.filter)
            setPendingAggregator(filter.originResult)
            setSelectedAggregator(filter.destinationResult)
        }
    }
}
