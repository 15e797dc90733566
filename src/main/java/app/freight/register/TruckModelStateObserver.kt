/*
 * Passes each truck-model form state to the fragment's binding through setState, which re-renders
 * the step.
 */
package app.freight.register

import app.presentation.model.PresentationTrailerForm

class TruckModelStateObserver(private val owner: TruckModelFragment)
    : Function1<PresentationTrailerForm, Unit> {

    override fun invoke(model: PresentationTrailerForm) {
        owner.binding.setState(model)
    }
}
