/*
 * Makes the same call as RefreshCallback, so each retry asks for location access again.
 */
package app.mechanical.ui

/**
 * Requests location access.
 */
class RetryCallback(
    private val viewModel: MechanicalViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.requestLocationAccess()
    }
}
