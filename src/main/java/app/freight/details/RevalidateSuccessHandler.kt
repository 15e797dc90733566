/*
 * Emits ShowHelpEvent on the view model's events when revalidation folds to its Unit result.
 */
package app.freight.details

class RevalidateSuccessHandler(private val viewModel: FreightRegisterViewModel) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        viewModel.events.value = FreightRegisterViewModel.FreightEvent.ShowHelpEvent
    }
}
