/*
 * Listener callback that records the benefit popup cancel-click event each time it runs, using the
 * feature alert control's analytics.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

internal class BenefitPopupCancelAnalytics(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.formViewModel.newFeatureInfoAlertControl.analytics.trackEvent(AnalyticsEvent.POPUP_BENEFITTIRE_CANCEL_CLICK)
    }
}
