package app.ocr.form

/**
 * Holds the fragment, not its binding, so each call reads the current binding.
 */
internal class ScrollToOffsetAction(private val owner: OcrUserDataReviewFragment) :
    (Int) -> Unit {

    override fun invoke(offset: Int) {
        // Moves the form's scroll view to the given vertical offset
        owner.binding.scrollView.smoothScrollTo(0, offset)
    }
}
