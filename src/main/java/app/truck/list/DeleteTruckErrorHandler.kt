/*
 * Failure callback for a truck delete: it hides that truck's spinner by id and shows the exception
 * message in an error dialog, while both lists stay as they were.
 */
package app.truck.list

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Truck

class DeleteTruckErrorHandler(
    private val viewModel: TruckListViewModel,
    private val truck: Truck
) : (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {
        val truckId = truck.id
        viewModel.truckDeleteLoadingEvents.setValue(
            TruckListViewModel.TruckDeleteLoadingEvent.HideTruckDeleteLoading(truckId)
        )
        viewModel.uiEvents.setValue(TruckListViewModel.UiEvent.ShowErrorDialog(exception.message))
    }

}
