package app.freight

import app.freight.register.TruckTrailerViewModel
import br.com.dalderia.domain.model.freight.CompositionType

/**
 * Written from its one caller, the trailer's RENAVAM-state binding: stores the chosen state in the
 * composition's form, then sends CapacityValidated, the event that opens the trailer's model step.
 */
class OptionTypeSelected(private val viewModel: TruckTrailerViewModel) : (CompositionType, String) -> Unit {
    override fun invoke(compositionType: CompositionType, option: String) {
        with(viewModel) {
            when (compositionType) {
                CompositionType.TRAILER_1 -> trailerOneForm.value = getTrailerOneForm().copy(renavamState = option)
                CompositionType.TRAILER_2 -> trailerTwoForm.value = getTrailerTwoForm().copy(renavamState = option)
                else -> dollyForm.value = getDollyForm().copy(renavamState = option)
            }
            formEvents.pending(TruckTrailerViewModel.FormEvent.CapacityValidated)
        }
    }
}
