/*
 * Turns form UI events from the gas station payment screen into dialogs and a home event on the
 * shared payment view model. Events it does not list are ignored.
 */
package app.token.ui

import br.com.dalderia.presentation.ui.dialog.LoadingDialogParamsFragment
import app.navigation2.DigitalAccountHomeViewModel
import app.ui.util.dismissFragmentByTag
import app.ui.util.showErrorDialogForActivity

class PayingGasStationEventHandler(val owner: PayingGasStationFragment) :
    (FormPayingGasStationViewModel.UiEvent) -> Unit {

    override fun invoke(event: FormPayingGasStationViewModel.UiEvent) {
        when (event) {
            is FormPayingGasStationViewModel.UiEvent.BalanceUnavailableDialog -> {
                LoadingDialogParamsFragment()
                    .setHint("")
                    .let {
                        it.show(owner.homeActivity.supportFragmentManager)
                    }
            }
            is FormPayingGasStationViewModel.UiEvent.ShowErrorDialog -> {
                // The error and ShowToast paths both close the loading dialog first, found by this
                // tag string, so the string must match the tag the dialog is shown under.
                owner.homeActivity.dismissFragmentByTag("LoadingDialogParamsFragment")
                owner.homeActivity.showErrorDialogForActivity(event.message)
            }
            is FormPayingGasStationViewModel.UiEvent.ShowToast -> {
                owner.homeActivity.dismissFragmentByTag("LoadingDialogParamsFragment")
                // The ShowToast case posts ShowGasStationPayment to the activity-scoped home view
                // model instead of showing anything itself.
                owner.paymentViewModel.events.value = (
                    DigitalAccountHomeViewModel.HomeEvent.ShowGasStationPayment)
            }
            else -> Unit
        }
    }
}
