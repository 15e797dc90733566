/*
 * Turns list events from SelteDexViewModel into adapter changes. ShowListLoading sets the
 * adapter's loading flag, and ListError asks it for an error footer.
 */
package freight.list

class ListEventObserver(
    private val fragment: FreightListFragment,
) : (SelteDexViewModel.ListEvent) -> Unit {

    override fun invoke(event: SelteDexViewModel.ListEvent) {
        when (event) {
            is SelteDexViewModel.ListEvent.ShowListLoading -> {
                fragment.freightAdapter.showLoading = event.show
            }

            is SelteDexViewModel.ListEvent.ListError -> {
                fragment.freightAdapter.showErrorFooter()
            }
        }
    }
}
