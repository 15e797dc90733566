/*
 * Pushes each LoanSimulatePresentation emission into the secondary state of the slider form
 * binding, casting the activity's binding to SliderFormBinding.
 */
package draveren

import app.databinding.SliderFormBinding
import br.com.dalderia.presentation.loan.DraveRenActivity
import draveren.DraveRenViewModel.LoanSimulatePresentation

class SimulateStateObserver(
    private val activity: DraveRenActivity,
) : (LoanSimulatePresentation) -> Unit {

    override fun invoke(state: LoanSimulatePresentation) {
        (activity.binding as SliderFormBinding).setSecondaryState(state)
    }
}
