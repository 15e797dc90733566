/*
 * Ignores its string argument, validates category from currentPresentation() with
 * categoryValidatorUseCase, and hands the result to validate with a CategoryResultAction.
 */
package app.ocr.form

internal class OcrAddressStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                categoryValidatorUseCase.validate(currentPresentation().category),
                CategoryResultAction(this)
            )
        }
    }
}
