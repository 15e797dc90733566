/*
 * Invoked as a callback, queues OpenDocumentEvent on the view model's events.
 */
package app.freight.ocr

class EmitDocumentEventAction(private val viewModel: SyriRioRegisterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.events.pending(SyriRioRegisterViewModel.Event.OpenDocumentEvent)
    }
}
