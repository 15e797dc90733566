/*
 * Ignores its string argument, validates the validate field of currentPresentation() with
 * licenceValidatorUseCase, and hands the result to validate with a LicenceResultAction.
 */
package app.ocr.form

internal class OcrIssueStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                licenceValidatorUseCase.validate(currentPresentation().validate),
                LicenceResultAction(this)
            )
        }
    }
}
