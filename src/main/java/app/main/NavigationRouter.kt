/*
 * Exposes one event channel, events, on which observers receive a NavigationEvent: either a chosen
 * bottom tab, or a reset that carries no data.
 */
package app.main

import app.events.SingleEventLiveData
import br.com.dalderia.domain.util.AppBuildConfig
import ui.bottomnav.BottomNavTab

/**
 * Bottom navigation model.
 */
class NavigationRouter(
    val appBuildConfig: AppBuildConfig
) {

    val events = SingleEventLiveData<NavigationEvent>()

    /**
     * Bottom menu events.
     */
    sealed class NavigationEvent {
        data class BottomMenuNav(val tab: BottomNavTab) : NavigationEvent()
        object NavigationReset : NavigationEvent()
    }

}
