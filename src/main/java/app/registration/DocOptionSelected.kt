/*
 * Handles the first document option choice. When the option differs from a stored previous one, it
 * clears the ANTT name, CPF, CNPJ and corporate name fields, calls resetCpf on the CRLV CPF
 * control and calls validate on the CRLV CNPJ control. It then emits the CPF or non-CPF event and
 * stores the option.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction
import br.com.dalderia.domain.model.OptionDocRegistrated

class DocOptionSelected(private val viewModel: TruckRegisterViewModel) : (OptionDocRegistrated) -> Unit {
    override fun invoke(option: OptionDocRegistrated) {
        val registrated = option
        val previous = viewModel.registeredDocOption

        // A null previous value (the first choice) or a repeat of the same option keeps the
        // fields; for example, CPF followed by any other option clears them.
        if (previous != null && previous != registrated) {
            viewModel.truckAnttNameControl.state.value = viewModel.truckAnttNameControl.currentState().copy(fieldValue = "")
            viewModel.truckAnttCpfControl.formState.value = viewModel.truckAnttCpfControl.currentState().copy(fieldValue = "")
            viewModel.truckAnttCnpjControl.formState.value = viewModel.truckAnttCnpjControl.currentState().copy(fieldValue = "")
            viewModel.truckCorporateNameControl.state.value = viewModel.truckCorporateNameControl.currentState().copy(fieldValue = "")
            viewModel.truckCrlvCpfControl.resetCpf()
            viewModel.truckCrlvCnpjControl.validate()
        }

        if (registrated == OptionDocRegistrated.CPF) {
            viewModel.actionEvents.value = TruckRegisterAction.ShowCpfDocEvent(viewModel.editMode)
        } else {
            viewModel.actionEvents.value = TruckRegisterAction.DocOptionNotCpfEvent
        }

        // The option is stored last, so the comparison above sees the prior value.
        viewModel.registeredDocOption = registrated
    }
}
