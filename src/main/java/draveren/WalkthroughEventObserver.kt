/*
 * Handles walkthrough events from the view model. It starts the loan walkthrough route with an
 * intent that BeagleRoute builds from the current activity.
 */
package draveren

import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.loan.DraveRenActivity
import draveren.DraveRenViewModel.WalkthroughEvent

class WalkthroughEventObserver(
    private val activity: DraveRenActivity,
) : (WalkthroughEvent) -> Unit {

    override fun invoke(event: WalkthroughEvent) {
        when (event) {
            is WalkthroughEvent.OpenWalkthrough -> {
                activity.startActivity(BeagleRoute.LOAN_WALKTHROUGH.intent(activity))
            }
        }
    }
}
