/*
 * Switches bottom-navigation tabs by keeping one fragment per tab, found by tag. It attaches the
 * chosen fragment and detaches the current primary one, so detached tabs keep their state.
 * tabStack records selection history with the latest tab on top. The listener creates missing
 * fragments and is told of each completed switch.
 */
package ui.bottomnav

import android.annotation.SuppressLint
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Stack

class TabNavigator(
    val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    val listener: TabListener
    ) {

    val tabStack = Stack<BottomNavTab>()

    @SuppressLint("CommitTransaction")
    fun selectTab(tab: BottomNavTab) {
        val fragmentTransaction = fragmentManager.beginTransaction()

        // if it was the current tab, stop
        var fragment = fragmentManager.findFragmentByTag(tab.getTag())
        // Reselecting the tab that is already primary returns early, with no history change and no
        // listener call.
        val currentFragment = fragmentManager.primaryNavigationFragment
        if (currentFragment != null && currentFragment == fragment) {
            return
        }

        // if page associated to new tab not found, can create a new page
        if (fragment != null) {
            fragmentTransaction.attach(fragment)
        } else {
            fragment = listener.createFragment(tab)
            fragmentTransaction.add(containerId, fragment, tab.getTag())
        }

        currentFragment?.let { current ->
            fragmentTransaction.detach(current)
        }

        fragmentTransaction.setPrimaryNavigationFragment(fragment)
        fragmentTransaction.setReorderingAllowed(true)
        // Committed immediately so that findFragmentByTag and primaryNavigationFragment reflect
        // this tab on the next call.
        fragmentTransaction.commitNowAllowingStateLoss()

        // move the tab to the top of the history
        tabStack.remove(tab)
        tabStack.push(tab)

        listener.onTabSelected(tab)
    }

    /**
     * Throws EmptyStackException until selectTab has pushed a tab.
     */
    fun currentTab(): BottomNavTab {
        return tabStack.peek()
    }

    interface TabListener {
        fun createFragment(tab: BottomNavTab): Fragment
        fun onTabSelected(tab: BottomNavTab)
    }
}
