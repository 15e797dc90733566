package app.mechanical

import br.com.dalderia.domain.exception.DefaultException

class FailureHandler(private val viewModel: MechanicalReviewViewModel) :
    (DefaultException) -> Unit {

    /**
     * The exception is discarded, and every failure gives Failed.
     */
    override fun invoke(exception: DefaultException) {
        viewModel.events.l(MechanicalReviewViewModel.ReviewEvent.Failed)
    }
}
