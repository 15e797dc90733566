/*
 * Smoothly scrolls the review fragment's scroll view vertically to the given pixel offset.
 */
package app.ocr.form

class ScrollPositionHandler(val screen: OcrUserDataReviewFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        screen.binding.scrollView.smoothScrollTo(0, position)
    }
}
