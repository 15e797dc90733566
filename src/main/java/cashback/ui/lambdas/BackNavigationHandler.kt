/*
 * Turns each back-related UI event from the view model into one back step on the held activity.
 */
package cashback.ui.lambdas

import br.com.dalderia.cashback.presentation.CashBackActivity

class BackNavigationHandler(
    private val activity: CashBackActivity
) : (CashBackViewModel.UiEvent) -> Unit {

    override fun invoke(event: CashBackViewModel.UiEvent) {
        // The stack names match the tags CashBackNavigationHandler passes to replaceFragment,
        // which ties DismissUi and RetryUi to the screens pushed under them.
        when (event) {
            is CashBackViewModel.UiEvent.ShowError -> activity.onBackPressed()
            is CashBackViewModel.UiEvent.DismissUi -> activity.popBackStackTo("REDEEM_COUPON_STACK")
            is CashBackViewModel.UiEvent.RetryUi -> activity.popBackStackTo("TUTORIAL_STACK")
            is CashBackViewModel.UiEvent.ShowValidateNfc -> activity.supportFragmentManager.popBackStack()
        }
    }
}
