/*
 * Posts OpenTruckSupport, so ScreenEventObserver makes MechanicalOptionsFragment the root
 * fragment.
 */
package app.mechanical.ui

/**
 * Requests the truck support screen.
 */
class OpenTruckSupportCallback(
    private val viewModel: MechanicalViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.screenEvents.value = MechanicalViewModel.ScreenEvent.OpenTruckSupport
    }
}
