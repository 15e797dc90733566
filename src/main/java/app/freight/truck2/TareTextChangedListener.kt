/*
 * On every text change, validates the tare control's current fieldValue, not the given string. It
 * writes back a copy whose isValidButton is true only for a VALID result.
 */
package app.freight.truck2

import app.validation.Validator

class TareTextChangedListener(private val tareFragment: TruckTareFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) = (tareFragment.getTareHolder().truckTractorTareControl.let { t ->
        t.state.value = t.getState().copy(
            isValidButton = t.run { tareValidatorUseCase.validate(getState().fieldValue).type == Validator.ValidationError.VALID }
        )
    })
}
