/*
 * Each invocation calls requestLocationAccess, which is inherited from LocationViewModel.
 */
package app.mechanical.ui

/**
 * Requests location access.
 */
class RefreshCallback(
    private val viewModel: MechanicalViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.requestLocationAccess()
    }
}
