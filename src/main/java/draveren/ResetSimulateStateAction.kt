/*
 * Re-emits the current simulate state, or a default one, so that observers redraw.
 */
package draveren

class ResetSimulateStateAction(
    private val viewModel: DraveRenViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.simulateState.setValue(viewModel.currentSimulateState())
    }
}
