/*
 * Callable that calls loadFreight, which reuses an already loaded result instead of fetching
 * again.
 */
package app.freight.details

class ReloadFreightAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        screen.viewModel.loadFreight()
    }
}
