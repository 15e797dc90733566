/*
 * Feeds each PresentationForm into the tare fragment's binding via setWeight; the cast throws if
 * the binding is not a PasswordFormBinding5.
 */
package app.freight.truck2

import app.databinding.PasswordFormBinding5
import app.presentation.model.PresentationForm

class TareStateBinder(private val tareFragment: TruckTareFragment) :
    (PresentationForm) -> Unit {
    override fun invoke(p1: PresentationForm) =
        (tareFragment.binding as PasswordFormBinding5).setWeight(p1)
}
