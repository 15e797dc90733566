/*
 * Sets msg as the presentation's typeTextError, the same field setBrandError writes, keeping every
 * other value.
 */
package ocr.truck

class TruckBrandErrorLambda(private val viewModel: OcrTruckTrailerViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        viewModel.formPresentation.setValue(
            viewModel
                .getFormPresentation()
                .copy(typeTextError = msg)
        )
    }
}
