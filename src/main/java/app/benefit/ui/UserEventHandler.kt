/*
 * Turns BenefitUserControl events into actions: the retrieval intent is started from the main
 * activity, and a fallback asks the store view model to open the chatbot with its latest params.
 */
package app.benefit.ui

import app.ui.util.startIntentSender

internal class UserEventHandler(
    private val fragment: BenefitFragment
): (BenefitUserControl.BenefitUserEvent)->Unit {
    override fun invoke(event: BenefitUserControl.BenefitUserEvent) {
        when (event) {
            is BenefitUserControl.BenefitUserEvent.ShowRetrieveEmailApi -> {
                fragment.mainActivity.startIntentSender(event.intentSender, 800)
            }
            BenefitUserControl.BenefitUserEvent.Fallback -> {
                fragment.viewModel.events.setValue(StoreWebViewModel.WebViewEvent.OpenBotToBuyProduct(fragment.viewModel.params))
            }
        }
    }

}
