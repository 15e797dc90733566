/*
 * Ignores its string argument, validates cnhSecurity from currentPresentation() with
 * cnhSecurityUseCase, and hands the result to validate with a CnhSecurityResultAction.
 */
package app.ocr.form

internal class OcrTypeStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                cnhSecurityUseCase.validate(currentPresentation().cnhSecurity),
                CnhSecurityResultAction(this)
            )
        }
    }
}
