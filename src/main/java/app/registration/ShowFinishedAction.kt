/*
 * Emits TruckRegisterAction.FinishedEvent on the view model's action events and does nothing else.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction

class ShowFinishedAction(private val viewModel: TruckRegisterViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.actionEvents.value = TruckRegisterAction.FinishedEvent
    }
}
