/*
 * Runs whenever the plate text changes. It validates the plate held in the current presentation
 * state and turns on showValidButton only when the result is VALID, keeping every other field.
 */
package truck.add

import app.validation.Validator
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity

class PlateTextObserver internal constructor(private val activity: TruckAddActivity) : Function1<String, Unit> {

    override fun invoke(input: String) {
        val viewModel = activity.viewModel
        val presentationState = viewModel.presentationState

        val validationResult = viewModel.plateValidatorUseCase.validate(
            presentationState.truckPlate
        )

        viewModel.presentation.value = presentationState.copy(
            showValidButton = validationResult.type == Validator.ValidationError.VALID
        )
    }

}
