/*
 * Forwards each PresentationForm to setFormState on the TruckPlateCountyFragment binding; the cast
 * throws if the binding is not a SimpleFormBinding.
 */
package app.freight.truck2

import app.databinding.SimpleFormBinding
import app.presentation.model.PresentationForm

class ModelStateObserver(private val modelFragment: TruckPlateCountyFragment) :
    (PresentationForm) -> Unit {
    override fun invoke(p1: PresentationForm) =
        (modelFragment.binding as SimpleFormBinding).setFormState(p1)
}
