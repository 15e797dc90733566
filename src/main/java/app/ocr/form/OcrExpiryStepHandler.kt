/*
 * Ignores its string argument, validates firstLicence from currentPresentation() with
 * firsLicenceValidatorUseCase, and hands the result to validate with a FirstLicenceResultAction.
 */
package app.ocr.form

internal class OcrExpiryStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                firsLicenceValidatorUseCase.validate(currentPresentation().firstLicence),
                FirstLicenceResultAction(this)
            )
        }
    }
}
