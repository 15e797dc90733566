/*
 * Finishes the given DigitalAccountActivity; the Dismiss dialog's positive button runs it.
 */
package app.waitlist

import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity

internal class DigitalAccountExitAction(
        private val activity: DigitalAccountActivity
) : Function0<Unit> {

    override fun invoke() = activity.finish()
}
