package app.ui

import androidx.viewpager2.widget.ViewPager2

/**
 * Calls onSelected with the index of each page the pager settles on (the first page included,
 * once the adapter is set).
 */
object PageSelectionBinder {
    fun bind(pager: ViewPager2, onSelected: (Int) -> Unit) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onSelected(position)
        })
    }
}
