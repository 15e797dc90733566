/*
 * Emits TruckRegisterAction.ResetEvent on the truck register view model's action events and
 * changes nothing else.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction

class ResetFreightStateAction(private val viewModel: TruckRegisterViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.actionEvents.value = TruckRegisterAction.ResetEvent
    }
}
