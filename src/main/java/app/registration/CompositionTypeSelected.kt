/*
 * Applies a chosen truck composition to the trailer register control. It stores the type, builds a
 * presentation from copyPresentation with a title and two flags, and publishes it. It then
 * republishes that state with isValidButton taken from the field that matches the type. Finally it
 * emits CompositionTypeUpdatedEvent.
 */
package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.CompositionType

class CompositionTypeSelected(private val viewModel: TruckRegisterViewModel) : (CompositionType) -> Unit {
    override operator fun invoke(compositionType: CompositionType) {
        val trailerControl = viewModel.trailerRegisterControl
        trailerControl.compositionType = compositionType
        // TRAILER_1 uses truck_trailer with both flags false; TRAILER_2 and TRAILER_DOLLY share
        // truck_trailer_one, with the first flag true and the second true only for the dolly.
        val state = when (compositionType) {
            CompositionType.TRAILER_1 ->
                trailerControl.copyPresentation(trailerControl.resourceManager.getString(R.string.truck_trailer), false, false)
            CompositionType.TRAILER_2 ->
                trailerControl.copyPresentation(trailerControl.resourceManager.getString(R.string.truck_trailer_one), true, false)
            CompositionType.TRAILER_DOLLY ->
                trailerControl.copyPresentation(trailerControl.resourceManager.getString(R.string.truck_trailer_one), true, true)
        }
        trailerControl.presentation.value = state
        // Validity of the form for the selected composition
        val isValid = when (compositionType) {
            CompositionType.TRAILER_1 -> state.showRegisterTrailerOne
            CompositionType.TRAILER_2 -> state.showRegisterTrailerTwo
            CompositionType.TRAILER_DOLLY -> state.showRegisterDolly
        }
        // This is a second write, so observers first see the state without the updated
        // isValidButton.
        trailerControl.presentation.value = state.copy(isValidButton = isValid)
        viewModel.actionEvents.value = TruckRegisterAction.CompositionTypeUpdatedEvent
    }
}
