/*
 * Emits ShowDocFieldsEvent carrying the view model's editMode as it is at the moment of the call.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction

class ShowDefaultStateAction(private val viewModel: TruckRegisterViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.actionEvents.value = TruckRegisterAction.ShowDocFieldsEvent(viewModel.editMode)
    }
}
