/*
 * Writes the enabled flag to the activity's binding; the cast requires that binding to be a
 * FragmentContainerBinding.
 */
package app.waitlist

import app.binding.FragmentContainerBinding
import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity

internal class DigitalAccountToggleHandler(private val activity: DigitalAccountActivity) :
        Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        (activity.binding as FragmentContainerBinding).enabled = enabled
    }
}
