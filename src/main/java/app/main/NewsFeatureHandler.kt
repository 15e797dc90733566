/*
 * Turns a new-feature state into UI: when the presenter emits OpenFeatureInfo, it opens the
 * feature info dialog with screen-view tracking, an open action on the positive button and an
 * analytics action on cancel.
 */
package app.main

import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.NewsFeatureInfoDialogFragment
import alerts.NewFeaturePresenter

class NewsFeatureHandler(private val activity: MainActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // A value that is not a FeatureState throws ClassCastException here.
        when (p1 as NewFeaturePresenter.FeatureState) {
            is NewFeaturePresenter.FeatureState.OpenFeatureInfo -> {
                NewsFeatureInfoDialogFragment()
                    .addScreenViewEvents(ScreenName.NEWFEATUREINFO)
                    .setListenerPositive(BenefitPopupOpenAction(activity))
                    .setListenerCancel(BenefitPopupCancelAnalytics(activity))
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
