/*
 * Success callback for a truck delete: it hides that truck's spinner, removes the truck from the
 * truck list, then removes every composition holding it, republishing both lists.
 */
package app.truck.list

import br.com.dalderia.domain.model.Truck

class DeleteTruckAction(
    private val viewModel: TruckListViewModel,
    private val truck: Truck
) : () -> Unit {

    override fun invoke() {
        val truckId = truck.id
        viewModel.truckDeleteLoadingEvents.setValue(
            TruckListViewModel.TruckDeleteLoadingEvent.HideTruckDeleteLoading(truckId)
        )
        // Republishing through onTrucksLoaded recomputes showEmpty, so deleting the last truck
        // turns the empty state on.
        viewModel.trucks.value?.toMutableList()?.also {
            it.remove(truck)
            viewModel.onTrucksLoaded(it.toList())
        }

        // Remove the compositions that contain the deleted truck
        viewModel.truckCompositions.value?.toMutableList()?.also { compositions ->
            compositions.removeAll { composition ->
                composition.trucks.contains(truck)
            }
            viewModel.onTruckCompositionsLoaded(compositions.toList())
        }
    }
}
