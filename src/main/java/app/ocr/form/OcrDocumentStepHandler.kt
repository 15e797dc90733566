/*
 * Ignores its string argument, validates cnh from currentPresentation() with cnhValidatorUseCase,
 * and hands the result to validate with a CpfFieldUpdater.
 */
package app.ocr.form

internal class OcrDocumentStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                cnhValidatorUseCase.validate(currentPresentation().cnh),
                CpfFieldUpdater(this)
            )
        }
    }
}
