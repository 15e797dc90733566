/*
 * Adapts ViewPager2's page-change callback to optional lambdas, so callers supply only the events
 * they need; a callback left null makes its event a no-op.
 */
package app.ui.util

import androidx.viewpager2.widget.ViewPager2

class CallbackPageChangeListener(
    private val onPageSelectedCallback: ((Int) -> Unit)? = null,
    private val onPageScrolledCallback: ((Int, Float, Int) -> Unit)? = null,
    private val onPageStateChangedCallback: ((Int) -> Unit)? = null
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelectedCallback?.invoke(position)
    }

    /**
     * positionOffset runs from 0 to 1 as the page moves toward the next one, and
     * positionOffsetPixels is the same offset in pixels.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolledCallback?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageStateChangedCallback?.invoke(state)
    }
}
