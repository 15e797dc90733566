/*
 * Passes each TruckStatePresentation to setPageItem on the TruckStateFragment binding; casting
 * that binding to PageListBinding2 throws for any other type.
 */
package app.freight.truck2

import app.databinding.PageListBinding2

class TareStateObserver(private val tareFragment: TruckStateFragment) :
    (TruckStateViewModel.TruckStatePresentation) -> Unit {

    override fun invoke(p1: TruckStateViewModel.TruckStatePresentation) =
        (tareFragment.binding as PageListBinding2).setPageItem(p1)
}
