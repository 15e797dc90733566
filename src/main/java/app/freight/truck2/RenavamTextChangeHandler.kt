/*
 * On every text change, recomputes whether the renavam button is valid. It validates the control's
 * stored fieldValue and posts a copied state whose isValidButton is true only for a VALID result.
 */
package app.freight.truck2

import app.validation.Validator

class RenavamTextChangeHandler(private val screen: TruckRenavamFragment) : (String) -> Unit {
    override fun invoke(value: String) {

        screen.viewModel.truckRegisterControl.truckTractorRenavamControl.let {
            it.stateData.value = it.state.copy(
                isValidButton = it.renavamValidatorUseCase.validate(
                    it.state.fieldValue
                ).type == Validator.ValidationError.VALID
            )
        }
    }

}
