/*
 * Ignores the typed value and revalidates lastTruckPlateState's plate, setting showValidButton
 * only when the validator reports VALID, with the other plate state fields copied unchanged.
 */
package app.onboarding

import app.validation.Validator

internal class TruckPlateFieldValidator(private val owner: PlateFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val i = owner.viewModel.registerTruckInfoControl
        val status = i.plateValidatorUseCase.validate(i.lastTruckPlateState.truckPlate).type
        i.truckPlateState.setValue(i.lastTruckPlateState.copy(showValidButton = status == Validator.ValidationError.VALID))
    }
}
