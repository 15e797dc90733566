/*
 * Backs a ViewPager2 with a fixed fragment list: the page count is the list size, and each
 * position returns the list's own instance.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class FragmentListAdapter(
        activity: FragmentActivity,
        val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size
    override fun createFragment(position: Int) = fragments[position]

}
