/*
 * Publishes a copy of the current truck form whose axle-count error is the given text.
 */
package app.brirelio

class AxleCountTextErrorListener(private val viewModel: TruckFormViewModel) : (String) -> Unit {

    override fun invoke(param: String) {
        val current = viewModel.getCurrentForm()

        viewModel.formState.setValue(current.copy(axleCountTextError = param))
    }
}
