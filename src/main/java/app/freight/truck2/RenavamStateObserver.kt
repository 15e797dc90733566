/*
 * Forwards each emitted renavam form state to the binding's setItem.
 */
package app.freight.truck2

import app.presentation.model.PresentationForm

class RenavamStateObserver(private val screen: TruckRenavamFragment) : (PresentationForm) -> Unit {
    override fun invoke(value: PresentationForm) {
        screen.binding.setItem(value)

    }

}
