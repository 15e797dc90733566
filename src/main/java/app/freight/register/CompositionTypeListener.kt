/*
 * Applies a chosen trailer composition and its renavam state to the matching form in the view
 * model, then signals that capacity was validated. Each branch copies the current form with the
 * new state and rebuilds the presentation. The button is valid only when the chosen type equals
 * the view model's compositionType; for example, with compositionType TRAILER_2, a TRAILER_1 call
 * sets isValidButton false but still enables trailer two. Trailer one unlocks trailer two, trailer
 * two unlocks the dolly, and the dolly unlocks nothing further.
 */
package app.freight.register

import br.com.dalderia.domain.model.freight.CompositionType

internal class CompositionTypeListener(private val presenter: TruckTrailerViewModel) : Function2<CompositionType, String, Unit> {

    override fun invoke(compositionType: CompositionType, renavamState: String) {

        when (compositionType) {
            CompositionType.TRAILER_1 -> {
                val form = presenter.getTrailerOneForm().copy(renavamState = renavamState)

                presenter.presentation.value =
                        presenter.getPresentation().copy(
                                isValidButton = presenter.compositionType == compositionType,
                                enableTrailerTwo = true,
                                showRegisterTrailerOne = true
                        )
                presenter.trailerOneForm.value = form
            }
            CompositionType.TRAILER_2 -> {
                val form = presenter.getTrailerTwoForm().copy(renavamState = renavamState)

                presenter.presentation.value =
                        presenter.getPresentation().copy(
                                isValidButton = presenter.compositionType == compositionType,
                                enableDolly = true,
                                showRegisterTrailerTwo = true
                        )
                presenter.trailerTwoForm.value = form
            }
            CompositionType.TRAILER_DOLLY -> {
                val form = presenter.getDollyForm().copy(renavamState = renavamState)

                presenter.presentation.value =
                        presenter.getPresentation().copy(
                                isValidButton = presenter.compositionType == compositionType,
                                showRegisterDolly = true
                        )
                presenter.dollyForm.value = form
            }
        }
        // Runs after whichever branch matched, so observers see CapacityValidated only once the
        // presentation and form values are already set.
        presenter.formEvents.value = TruckTrailerViewModel.FormEvent.CapacityValidated
    }
}
