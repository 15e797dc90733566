/*
 * Takes no input and only emits Failed on the review view model's events.
 */
package app.mechanical

class PostFailedAction(private val viewModel: MechanicalReviewViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.events.setValue(MechanicalReviewViewModel.ReviewEvent.Failed)
    }

}
