/*
 * Ignores its string argument, validates ufRg from currentPresentation() with ufValidatorUseCase,
 * and hands the result to validate with an UfResultAction.
 */
package app.ocr.form

internal class OcrDateStepHandler(private val owner: OcrUserDataReviewFragment) : (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                ufValidatorUseCase.validate(currentPresentation().ufRg),
                UfResultAction(this)
            )
        }
    }
}
