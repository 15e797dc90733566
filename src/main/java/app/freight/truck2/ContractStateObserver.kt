/*
 * Pushes each PresentationValidButton it receives into the binding of the given
 * TruckTrailerTypeFragment through setItem; the cast throws if that binding is not a
 * SelectOptionBindingBase.
 */
package app.freight.truck2

import app.databinding.SelectOptionBindingBase
import app.presentation.model.PresentationValidButton

class ContractStateObserver(private val contractFragment: TruckTrailerTypeFragment) :
    (PresentationValidButton) -> Unit {
    override fun invoke(p1: PresentationValidButton) =
        (contractFragment.binding as SelectOptionBindingBase).setItem(p1)
}
