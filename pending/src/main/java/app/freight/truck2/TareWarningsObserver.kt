package app.freight.truck2

import app.databinding.PageListBinding

class TareWarningsObserver(private val tareFragment: TruckStateFragment) :
    (List<String>) -> Unit {

    /**
     * JvmSuppressWildcards keeps the Java signature as List<String> instead of List<? extends
     * String>.
     */
    override fun invoke(p1: List<@JvmSuppressWildcards String>) =
        (tareFragment.binding as PageListBinding).setLabels(p1)
}
