/*
 * Forwards each ScreenState from the view model to the binding's setSortOption.
 */
package freight.list

class ScreenStateObserver(
    private val fragment: FreightListFragment,
) : (SelteDexViewModel.ScreenState) -> Unit {

    override fun invoke(state: SelteDexViewModel.ScreenState) {
        requireBinding(fragment).setSortOption(state)
    }
}
