/*
 * Ignores its string argument, validates rg from currentPresentation() with rgValidatorUseCase,
 * and hands the result to validate with a ValidateFieldUpdater.
 */
package app.ocr.form

internal class OcrFieldStepHandler(private val owner: OcrUserDataReviewFragment) : (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                rgValidatorUseCase.validate(currentPresentation().rg),
                ValidateFieldUpdater(this)
            )
        }
    }
}
