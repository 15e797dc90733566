/*
 * Ignores its string argument, validates motherName from currentPresentation() with
 * parentsValidatorUseCase, and hands the result to validate with a NameFieldUpdater.
 */
package app.ocr.form

internal class OcrNameStepHandler(private val owner: OcrUserDataReviewFragment) : (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                parentsValidatorUseCase.validate(currentPresentation().motherName),
                NameFieldUpdater(this)
            )
        }
    }
}
