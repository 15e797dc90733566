/*
 * Click handler for the benefit popup's open button. It records the open-click event and then
 * sends Dismissed on the same presenter's event channel.
 */
package app.main

import alerts.NewFeaturePresenter
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

internal class BenefitPopupOpenAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        val newFeaturePresenter = activity.formViewModel.newFeatureInfoAlertControl
        newFeaturePresenter.analytics.trackEvent(AnalyticsEvent.POPUP_BENEFITTIRE_OPEN_CLICK)
        // ProfileTabSwitchHandler handles Dismissed by selecting TAB_4 and setting the benefit
        // product-list redirect.
        newFeaturePresenter.events.send(NewFeaturePresenter.FeatureEvent.Dismissed)
    }
}
