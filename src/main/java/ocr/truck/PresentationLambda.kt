/*
 * Hands each published presentation to the owner fragment's binding through setRegistrationState.
 */
package ocr.truck

class PresentationLambda(private val owner: TruckTrailerReviewDataFragment) :
    (OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation) -> Unit {
    override fun invoke(presentation: OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation) {
        owner.binding.setRegistrationState(presentation)
    }
}
