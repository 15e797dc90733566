/*
 * After each text change, validates the fieldValue in the county-plate control's current state,
 * ignoring the passed string. It writes a copy to stateLiveData whose isValidButton is true only
 * when the result type is VALID.
 */
package app.freight.truck2

import app.validation.Validator

class PlateTextListener(private val plateFragment: TruckPlateCountyFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) =
        (plateFragment.viewModel.truckRegisterControl.truckTractorCountyPlateControl.let {
            it.stateLiveData.value = it.state.copy(
                isValidButton = it.run {
                    countyPlateValidatorUseCase.validate(state.fieldValue).type == Validator.ValidationError.VALID
                }
            )
        })
}
