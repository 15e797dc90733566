/*
 * Reacts only to UnauthorizedEvent: it closes the loading dialog and asks the shared payment view
 * model to show the authorization error. Other navigation events are ignored.
 */
package app.token.ui

import app.navigation2.DigitalAccountErrorRouter
import app.ui.util.dismissFragmentByTag

class PayingGasStationNavigationHandler(val owner: PayingGasStationFragment) :
    (DigitalAccountErrorRouter.NavigationEvent) -> Unit {

    override fun invoke(event: DigitalAccountErrorRouter.NavigationEvent) {
        when (event) {
            is DigitalAccountErrorRouter.NavigationEvent.UnauthorizedEvent -> {
                owner.homeActivity.dismissFragmentByTag("LoadingDialogParamsFragment")
                owner.paymentViewModel.showAuthorizationError()
            }
            else -> Unit
        }
    }
}
