/*
 * On each text change, validates the control's stored fieldValue rather than the text argument,
 * and writes whether the result is VALID back as isValidButton.
 */
package app.freight.register

import app.validation.Validator

class PlateTextChangedHandler(private val owner: TruckPlateCountyFragment): Function1<String, Unit> {
    override fun invoke(text: String) {
        owner.formState.trailerCountyPlateControl.apply {
            val isValid = truckCountyPlateValidator.validate(currentState().fieldValue).type == Validator.ValidationError.VALID
            state.value = currentState().copy(isValidButton = isValid)
        }
    }
}
