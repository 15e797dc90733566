/*
 * Handles the CRLV document option. A change from the pendingDocOption stored earlier resets the
 * CRLV CPF control and validates the CNPJ one. It then navigates to the CPF or CNPJ CRLV screen in
 * the current edit mode and stores the option.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction
import br.com.dalderia.domain.model.OptionDocRegistrated

class SecondDocOptionSelected(private val viewModel: TruckRegisterViewModel) : (OptionDocRegistrated) -> Unit {
    override operator fun invoke(option: OptionDocRegistrated) {
        val registrated = option
        val previous = viewModel.pendingDocOption

        if (previous != null && previous != registrated) {
            viewModel.truckCrlvCpfControl.resetCpf()
            viewModel.truckCrlvCnpjControl.validate()
        }

        if (registrated == OptionDocRegistrated.CPF) {
            viewModel.actionEvents.value = TruckRegisterAction.GoToTruckCrlvCpf(viewModel.editMode)
        } else {
            viewModel.actionEvents.value = TruckRegisterAction.GoToTruckCrlvCnpj(viewModel.editMode)
        }

        viewModel.pendingDocOption = registrated
    }
}
