/*
 * Maps navigation events onto the tab navigator. A bottom-menu event selects the tab it carries. A
 * reset selects TAB_1 and then starts the home screen's refresh.
 */
package app.main

import br.com.dalderia.presentation.main.MainActivity
import ui.bottomnav.BottomNavTab

/**
 * Handles tab navigation events.
 */
internal class NavigationEventHandler(
    private val activity: MainActivity
) : (NavigationRouter.NavigationEvent) -> Unit {

    override fun invoke(event: NavigationRouter.NavigationEvent) {
        when (event) {

            is NavigationRouter.NavigationEvent.BottomMenuNav -> {
                activity.tabNavigator.selectTab(event.tab)
            }
            is NavigationRouter.NavigationEvent.NavigationReset -> {
                // The tab switch comes first, so TAB_1 is already selected when the refresh
                // starts.
                activity.tabNavigator.selectTab(BottomNavTab.TAB_1)
                // The home screen's refresh is its pull-to-refresh callback (source id 2).
                activity.homeFragment.binding.onRefresh(2)
            }
        }
    }
}
