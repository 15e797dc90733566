/*
 * Forwards each emitted valid-button state to the screen's binding through setSelectState.
 */
package app.freight.truck2

import app.presentation.model.PresentationValidButton

class CompositionStateObserver(private val screen: GarreTroFragment) :
    (PresentationValidButton) -> Unit {
    override fun invoke(value: PresentationValidButton) {
        screen.binding.setSelectState(value)
    }
}
