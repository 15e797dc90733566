/*
 * Checks that the first launch lands in the walkthrough on page 0 and that its first page shows
 * the first step's title. AppRule prepares the app for the test and launchApp returns the activity
 * it opens.
 */
package br.com.dalderia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.dalderia.presentation.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun firstLaunchOpensTheWalkthroughOnItsFirstPage() {
        val activity = launchApp()

        assertTrue(activity is WalkthroughActivity)
        val pager = (activity as WalkthroughActivity).binding.viewPager
        assertEquals(0, pager.currentItem)
        // The pager's first child is the RecyclerView holding its pages, and the holder at adapter
        // position 0 is the first page; the !! fails the test if that page has no bound holder.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val title = page.findViewById<TextView>(R.id.tv_title)
        assertTrue(title.isShown)
        assertEquals(activity.getString(R.string.walkthrough_step_1_title), title.text.toString())
    }
}
