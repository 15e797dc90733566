/*
 * Fills the view model's truck type list with each TruckType description, in enum declaration
 * order.
 */
package truck.add

import br.com.dalderia.domain.model.TruckType

class LoadTruckTypesAction internal constructor(private val viewModel: TruckAddViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.truckTypes.value = TruckType.values().map { it.description }
    }

}
