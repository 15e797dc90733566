/*
 * Routes a bottom navigation tab choice: TAB_3 opens the services sheet over the current screen,
 * and any other tab switches through tabNavigator.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.services.ServicesBottomSheetDialog
import ui.bottomnav.BottomNavTab

class MainTabSelectedHandler(private val activity: MainActivity) : (BottomNavTab) -> Unit {
    override fun invoke(tab: BottomNavTab) {
        if (tab == BottomNavTab.TAB_3) {
            activity.mainViewModel.analytics.trackEvent(AnalyticsEvent.MAIN_CLICK_TAB_SERVICES)
            // TAB_3 never reaches selectTab, so the selected tab stays as it was; the sheet
            // records ScreenName.SERVICE, with the current screen passed as screenNameOut.
            ServicesBottomSheetDialog()
                .addScreenViewEvents(ScreenName.SERVICE, screenNameOut = activity.getCurrentScreenName())
                .show(activity.supportFragmentManager)
        } else {
            activity.tabNavigator.selectTab(tab)
        }
    }
}
