/*
 * Wraps the view model's loadWarehouse as a zero-argument function value.
 */
package warehouse.contract

class LoadWarehouseLambda(val viewModel: WarehouseViewModel) : () -> Unit {
    override fun invoke() = viewModel.loadWarehouse()
}
