/*
 * Passes each validation state to the owner fragment's binding through setRegistrationType.
 */
package ocr.truck

class StateObserverLambda(private val owner: TruckTrailerReviewDataFragment) :
    (OcrTruckTrailerViewModel.FormValidationState) -> Unit {
    override fun invoke(state: OcrTruckTrailerViewModel.FormValidationState) {
        owner.binding.setRegistrationType(state)
    }
}
