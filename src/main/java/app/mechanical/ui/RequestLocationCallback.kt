package app.mechanical.ui

/**
 * Starts a location request flow.
 */
class RequestLocationCallback(
    private val viewModel: MechanicalViewModel
) : () -> Unit {

    /**
     * Every call starts a new request, including the connectivity check.
     */
    override fun invoke() {
        viewModel.requestLocation()
    }
}
