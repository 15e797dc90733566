/*
 * Text callback for TruckCrlvCpfFragment that validates the fieldValue stored in the CRLV CPF form
 * state and sets isValidButton to true only when the result type is VALID.
 */
package app.freight.truck

import app.validation.Validator

class TruckCrlvDocTextListener(private val fragment: TruckCrlvCpfFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        fragment.viewModel.truckRegisterControl.truckCrlvCpfControl.also { inputController ->
            inputController.formState.setValue(
                inputController.currentState().copy(
                    isValidButton = inputController.cpfValidator.validate(inputController.currentState().fieldValue).type == Validator.ValidationError.VALID
                )
            )
        }
    }
}
