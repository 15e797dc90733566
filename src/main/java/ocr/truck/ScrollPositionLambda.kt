/*
 * Smoothly scrolls the owner fragment's scroll view vertically to the given y position.
 */
package ocr.truck

class ScrollPositionLambda(private val owner: TruckTrailerReviewDataFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        owner.binding.scrollView.smoothScrollTo(0, position)
    }
}
