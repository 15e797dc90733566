/*
 * Ignores its string argument, validates birthdate from currentPresentation() with
 * birthDateValidatorUseCase, and hands the result to validate with a BirthDateResultAction.
 */
package app.ocr.form

internal class OcrNumberStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                birthDateValidatorUseCase.validate(currentPresentation().birthdate),
                BirthDateResultAction(this)
            )
        }
    }
}
