/*
 * On each text change, validates the model control's stored fieldValue rather than the text
 * argument, and stores whether it is VALID as isValidButton.
 */
package app.freight.register

import app.validation.Validator

class TruckModelTextChangedHandler(private val owner: TruckModelFragment): Function1<String, Unit> {
    override fun invoke(text: String) {
        owner.formState.trailerModelControl.apply {
            val isValid = validator.validate(currentState().fieldValue).type == Validator.ValidationError.VALID
            stateLiveData.value = currentState().copy(isValidButton = isValid)
        }
    }
}
