package app.freight.register

import app.validation.ValidationResult

/**
 * Copies the current form changing only isValidButton; any non-VALID status disables the button.
 */
class TruckModelTextChangedHandler(private val owner: TruckModelFragment): Function1<String, Unit> {
    override fun invoke(text: String) {
        owner.formState.trailerModelControl.apply {
            val isValid = truckModelValidatorUseCase.validate(currentState().fieldValue).status == ValidationResult.Status.VALID
            stateLiveData.value = currentState().copy(isValidButton = isValid)
        }
    }
}
