package freight.list

class ListEventObserver(
    private val fragment: FreightListFragment,
) : (SelteDexViewModel.ListEvent) -> Unit {

    override fun invoke(event: SelteDexViewModel.ListEvent) {
        when (event) {
            is SelteDexViewModel.ListEvent.ShowListLoading -> {
                // show carries the empty flag passed to setLoadFinished.
                fragment.getFreightAdapter().showLoading(event.show)
            }

            is SelteDexViewModel.ListEvent.ListError -> {
                // Emitted by onInitialError when the first page fails to load.
                fragment.getFreightAdapter().showError()
            }
        }
    }
}
