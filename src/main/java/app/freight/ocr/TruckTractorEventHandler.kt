/*
 * Reacts to truck tractor register states. It hides the keyboard on exit, rebuilds the tractor
 * register screen on a page action, or closes the flow and saves the finished tractor form through
 * the register use case's repository.
 */
package app.freight.ocr

import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.registration.TruckRegisterViewModel.TruckRegisterState
import app.freight.truck2.TruckTractorRegisterFragment
import app.ui.util.hideKeyboard

class TruckTractorEventHandler(val activity: SyriRioRegisterActivity) : Function1<TruckRegisterState, Unit> {

    override fun invoke(state: TruckRegisterState) {
        val defaultValue = SyriRioRegisterActivity.defaultValue
        when (state) {

            is TruckRegisterState.ExitTruckTractorAction -> activity.hideKeyboard()

            is TruckRegisterState.TruckTractorPageAction -> {
                // Pops back to the tractor stack entry, then removes and re-adds a
                // TruckTractorRegisterFragment, so a fresh instance is on screen once the pop is
                // done.
                activity.popBackStackTo("FragmentTruckTractorStack")
                activity.removeFragment(TruckTractorRegisterFragment())
                activity.replaceFragment(TruckTractorRegisterFragment())
            }

            is TruckRegisterState.FinishTruckTractorRegister -> {
                // Close is requested before the form is saved. The save passes the form carried by
                // this state.
                activity.viewModel.requestClose()
                activity.viewModel.syriRioRegisterUseCase.syriRioRepository.saveTruckTractorForm(state.truckTractorForm)
            }
        }
    }
}
