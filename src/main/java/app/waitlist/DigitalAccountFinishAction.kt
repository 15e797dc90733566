/*
 * Finishes the given DigitalAccountActivity; the ClearError dialog's positive button runs it.
 */
package app.waitlist

import br.com.dalderia.digitalaccount.presentation.interest.DigitalAccountActivity

internal class DigitalAccountFinishAction(
        private val activity: DigitalAccountActivity
) : Function0<Unit> {

    override fun invoke() = activity.finish()
}
