/*
 * Smoothly scrolls the review form's scroll view to a given vertical offset, keeping the
 * horizontal position at zero.
 */
package ocr.truck

class ScrollPositionListener(
    private val fragment: TruckTrailerReviewDataFragment
) : Function1<Int, Unit> {
    override fun invoke(scrollY: Int) {
        val scrollView = fragment.binding.scrollView

        scrollView.smoothScrollTo(0, scrollY)
    }
}
