/*
 * Passes each trailer form state from the renavam-state control to the fragment's binding through
 * setTruckFilter.
 */
package app.freight.register

import app.presentation.model.PresentationTrailerForm

class RenavamStateObserver(private val owner: TruckRenavamStateFragment)
    : Function1<PresentationTrailerForm, Unit> {
    override fun invoke(model: PresentationTrailerForm) {
        owner.binding.setTruckFilter(model)
    }

}
