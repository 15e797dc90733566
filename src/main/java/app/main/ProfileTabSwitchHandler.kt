/*
 * Handles feature presenter events. On Dismissed it selects TAB_4 and sets redirectToProductList
 * to true on the benefit fragment's view model.
 */
package app.main

import alerts.NewFeaturePresenter
import br.com.dalderia.presentation.main.MainActivity
import ui.bottomnav.BottomNavTab

/**
 * Handles feature popup events.
 */
internal class ProfileTabSwitchHandler(
    private val activity: MainActivity
) : (NewFeaturePresenter.FeatureEvent) -> Unit {

    override fun invoke(event: NewFeaturePresenter.FeatureEvent) {
        when (event) {

            is NewFeaturePresenter.FeatureEvent.Dismissed -> {
                // BenefitPopupOpenAction sends this Dismissed event after recording its open
                // click.
                activity.tabNavigator.selectTab(BottomNavTab.TAB_4)
                activity.benefitFragment.viewModel.redirectToProductList = true
            }
        }
    }
}
