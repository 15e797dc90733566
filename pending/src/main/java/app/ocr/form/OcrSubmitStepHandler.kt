package app.ocr.form

internal class OcrSubmitStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    /**
     * Ignores v. Passes allValidator itself, not the result of a check call.
     */
    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                allValidator,
                AllFieldsResultAction(this)
            )
        }
    }
}
