package app.ocr.form

internal class OcrSubmitStepHandler(private val owner: OcrUserDataReviewFragment) :
    (String) -> Unit {

    /**
     * Ignores v. Checks form.ufCnh again (validateCnhUf, the one check with no handler of its own) and hands the
     * result to AllFieldsResultAction.
     */
    override fun invoke(v: String) {
        with(owner.ocr) {
            validate(
                validateCnhUf(),
                AllFieldsResultAction(this)
            )
        }
    }
}
