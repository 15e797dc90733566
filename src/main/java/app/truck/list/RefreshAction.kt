/*
 * Reloads trucks and compositions; each fetch runs and reports on its own.
 */
package app.truck.list

class RefreshAction(private val viewModel: TruckListViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadTrucks()
        viewModel.loadTruckCompositions()
    }

}
