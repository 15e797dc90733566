/*
 * Turns a route string into journey actions on the shared view model when it is run as a
 * no-argument function. The cancel route hides the step indicator and then emits JourneyCancelled,
 * and any route it does not recognise emits Delayed.
 */
package app.journey

class NavigationHandler(private val route: String, private val viewModel: SyroVexViewModel) : () -> Unit {
    override fun invoke() {
        when (route) {
            "navigate.scheduling.journey.cancel" -> {
                // Sets presentation back to its defaults with the steps hidden, before the cancel
                // action is emitted.
                viewModel.presentation.setValue(
                    SyroVexViewModel.Presentation(showSteps = false)
                )
                viewModel.actionEvents.setValue(
                    SyroVexViewModel.JourneyAction.JourneyCancelled
                )
            }
            "navigate.scheduling.journey.received.invoice" ->
                viewModel.actionEvents.setValue(
                    SyroVexViewModel.JourneyAction.ReceivedInvoice
                )
            else ->
                viewModel.actionEvents.setValue(
                    SyroVexViewModel.JourneyAction.Delayed
                )
        }
    }
}
