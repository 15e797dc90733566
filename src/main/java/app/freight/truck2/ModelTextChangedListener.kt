/*
 * On each text change, validates the fieldValue already held in the model control's state rather
 * than the passed string. It then writes back a copy whose isValidButton is true only for a VALID
 * result, keeping all other fields.
 */
package app.freight.truck2

import app.validation.Validator

class ModelTextChangedListener(private val modelFragment: TruckModelFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) =
        (modelFragment.viewModel.truckRegisterControl.truckTractorModelControl.let { m ->

            m.state.value = m.getState().copy(
                isValidButton = m.run { truckModelValidatorUseCase.validate(getState().fieldValue).type == Validator.ValidationError.VALID }
            )
        })
}
