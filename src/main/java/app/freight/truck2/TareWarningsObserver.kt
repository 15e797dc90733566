/*
 * Sends each list of warning labels to setLabels on the PageListBinding2 of a TruckStateFragment.
 */
package app.freight.truck2

import app.databinding.PageListBinding2

class TareWarningsObserver(private val tareFragment: TruckStateFragment) :
    (List<String>) -> Unit {

    override fun invoke(p1: List<@JvmSuppressWildcards String>) =
        (tareFragment.binding as PageListBinding2).setLabels(p1)
}
