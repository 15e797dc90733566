package app.mechanical

import br.com.dalderia.domain.exception.DefaultException

class FailureHandler(private val viewModel: MechanicalReviewViewModel) :
    (DefaultException) -> Unit {

    /**
     * The review was not sent: its error is shown.
     */
    override fun invoke(exception: DefaultException) {
        viewModel.events.setValue(MechanicalReviewViewModel.ReviewEvent.ShowError(exception.message))
    }
}
