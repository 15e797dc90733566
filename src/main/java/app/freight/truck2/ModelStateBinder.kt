/*
 * Forwards each PresentationForm to setFormState on the TruckModelFragment binding, so every state
 * emission redraws the form; the cast throws for any other binding type.
 */
package app.freight.truck2

import app.databinding.ScrollFormBinding2
import app.presentation.model.PresentationForm

class ModelStateBinder(private val modelFragment: TruckModelFragment) :
    (PresentationForm) -> Unit {
    override fun invoke(p1: PresentationForm) =
        (modelFragment.binding as ScrollFormBinding2).setFormState(p1)
}
