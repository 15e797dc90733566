package app.freight.truck2

import app.validation.Validator

class PlateTextListener(private val plateFragment: TruckPlateCountyFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) =
        (plateFragment.viewModel.truckRegisterControl.tractorCountyPlateControl.let {
            // Only isValidButton changes; every other field is copied from getState().
            it.state.value = it.getState().copy(
                isValidButton = it.run {
                    // Only a VALID result enables the button; any other validation result disables
                    // it.
                    useCase.validate(getState().fieldValue).result == Validator.ValidationError.VALID
                }
            )
        })
}
