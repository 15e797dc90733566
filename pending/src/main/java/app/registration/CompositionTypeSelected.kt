package app.registration

import app.registration.TruckRegisterViewModel.TruckRegisterAction
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.CompositionType

class CompositionTypeSelected(private val viewModel: TruckRegisterViewModel) : (CompositionType) -> Unit {
    override operator fun invoke(compositionType: CompositionType) {
        val trailerControl = viewModel.trailerRegisterControl
        trailerControl.compositionType = compositionType
        // Label and two flags per composition: SINGLE gets false/false, ONE_TRAILER true/false,
        // TWO_TRAILERS true/true.
        val state = when (compositionType) {
            CompositionType.SINGLE ->
                trailerControl.buildState(trailerControl.resourceProvider.getString(R.string.truck_trailer), false, false)
            CompositionType.ONE_TRAILER ->
                trailerControl.buildState(trailerControl.resourceProvider.getString(R.string.truck_trailer_one), true, false)
            CompositionType.TWO_TRAILERS ->
                trailerControl.buildState(trailerControl.resourceProvider.getString(R.string.truck_trailer_one), true, true)
        }
        // Published before the validity check, since currentState() below must return this new
        // state.
        trailerControl.state.value = state
        // Validity of the form for the selected composition
        val isValid = when (compositionType) {
            CompositionType.SINGLE -> trailerControl.currentState().singleValid
            CompositionType.ONE_TRAILER -> trailerControl.currentState().oneTrailerValid
            CompositionType.TWO_TRAILERS -> trailerControl.currentState().twoTrailersValid
        }
        trailerControl.state.value = trailerControl.currentState().copy(isValid = isValid)
        // Observers are told only after both state writes.
        viewModel.actionEvents.value = TruckRegisterAction.CompositionTypeUpdatedEvent
    }
}
