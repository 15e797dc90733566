package extensions

import androidx.viewpager2.widget.ViewPager2
import app.ui.util.CallbackPageChangeListener

/** Registers the given page callbacks on this pager; a null one is a no-op. */
fun ViewPager2.onPageChanged(
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null
) = registerOnPageChangeCallback(CallbackPageChangeListener(onPageSelected, onPageScrolled, onPageScrollStateChanged))

fun ViewPager2.addPageChangeCallback(onPageSelected: (Int) -> Unit) = onPageChanged(onPageSelected = onPageSelected)
