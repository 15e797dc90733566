/*
 * Re-enables back-press handling on the activity, then selects the given tab in the bottom
 * navigation view.
 */
package app.main

import br.com.dalderia.presentation.main.MainActivity
import ui.bottomnav.BottomNavTab

class TabSelectionHandler(private val activity: MainActivity) : (BottomNavTab) -> Unit {
    override fun invoke(tab: BottomNavTab) {
        activity.setBackPressedEnabled(true)
        activity.binding.bottomNavigation.setSelection(tab)
    }
}
