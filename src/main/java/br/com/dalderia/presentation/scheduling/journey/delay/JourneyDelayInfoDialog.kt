/*
 * Shows a full-screen informational dialog inside the scheduling journey. The close icon and the
 * action button both log the same close event and then dismiss the dialog. Any event from the
 * DialogViewModel also dismisses it. In onViewCreated, the status bar is styled first. Then the
 * click listeners and the event observer are attached, and only after that is the view model's
 * saved state restored.
 */
package br.com.dalderia.presentation.scheduling.journey.delay

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseDialogFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.ActionScrollBinding
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class JourneyDelayInfoDialog : BaseDialogFragment<ActionScrollBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_journey_delay_info

    private val viewModel: DialogViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()

    private fun listeners() {
        binding.iconView.setOnClickListener {
            // The icon and the button send the same event, so analytics cannot tell which one was
            // tapped.
            analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_ETACHANGE_HELP_CLOSE_CLICK)
            // Dismissing with state loss allowed avoids the exception a plain dismiss throws once
            // the host's state has been saved.
            dismissAllowingStateLoss()
        }

        binding.actionButton.setOnClickListener {
            analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_ETACHANGE_HELP_CLOSE_CLICK)
            dismissAllowingStateLoss()
        }
    }

    private fun observeData() {
        // The event's value is ignored, so any emitted event closes the dialog.
        viewModel.events.observeValues(this) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built, for the
        // full-screen theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        listeners()
        observeData()
        viewModel.onStateRestored(savedInstanceState)

        // This runs on every view creation, so a recreated dialog reports the screen again.
        sendScreenName(ScreenName.DYSCHEDULING_ETAHELP)
    }

    companion object

}
