/*
 * Reacts to changes in the loan field text by revalidating the value and, on success, simulating
 * the installments again.
 */
package draveren

import br.com.dalderia.presentation.loan.DraveRenActivity

class LoanFieldObserver(
    private val activity: DraveRenActivity,
) : (String) -> Unit {

    override fun invoke(value: String) {
        activity.viewModel.apply {
            // Changes are ignored while loanAmount is zero or less.
            if (loanAmount > 0) {
                validateLoanValue { _loanValue, result ->
                    presentation.setValue(currentPresentation().copy(showLoanFinishForm = result))

                    // loanAmount takes the parsed value even when validation fails. The simulation
                    // then reuses the current slider step.
                    loanAmount = _loanValue
                    if (result) {
                        simulateInstallments(currentSimulateState().step)
                    }
                }
            }
        }
    }
}
