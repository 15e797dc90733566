/*
 * Passes each trailer form state from the plate-county control to the fragment's binding through
 * setTrailerState.
 */
package app.freight.register

import app.presentation.model.PresentationTrailerForm

class PlateCountyStateObserver(private val owner: TruckPlateCountyFragment)
    : Function1<PresentationTrailerForm, Unit> {
    override fun invoke(model: PresentationTrailerForm) {
        owner.binding.setTrailerState(model)
    }
}
