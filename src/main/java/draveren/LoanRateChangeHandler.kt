package draveren

/**
 * The keyboard's done action on the loan value: shows or hides the simulation for the validated
 * value, keeps the value as the amount to simulate and simulates the chosen step when it is valid.
 */
class LoanRateChangeHandler(private val viewModel: DraveRenViewModel) : (Double, Boolean) -> Unit {

    override fun invoke(loanValue: Double, valid: Boolean) {
        viewModel.apply {
            presentation.value = currentPresentation().copy(showLoanFinishForm = valid)
            loanAmount = loanValue
            if (valid) simulateInstallments(currentSimulateState().step)
        }
    }
}
