/*
 * Re-selects the view model's current step, restarting its five-second auto-advance timer.
 */
package app.walkthrough

class ReselectPageAction(
    private val viewModel: WalkthroughViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectPage(viewModel.currentStep.ordinal)
    }
}
