/*
 * Shows the calculated travel schedule in a full-screen dialog. After the view is created it binds
 * the shared view model and styles the status bar. It then subscribes to dismissal and travel
 * updates, restores saved state and pushes the initial travel. A cancel logs a back-click event.
 */
package br.com.dalderia.presentation.scheduling.calculated

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import br.com.dalderia.R
import br.com.dalderia.presentation.scheduling.BaseSchedulingDialog
import app.databinding.TravelMenuBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.util2.observeValues

class SchedulingCalculatedDialogFragment : BaseSchedulingDialog<TravelMenuBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.travelState = viewModel
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        // Observers are attached before the travel is set below, so the binding receives the first
        // value.
        observeData()
        viewModel.restoreState(savedInstanceState)
        // This runs after restoreState, so a travel passed through initTravel replaces any value
        // restored there. When no travel was passed, the live data is left as it is.
        travel?.let { viewModel.travelLiveData.value = it }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The event is logged before the base cancel handling runs.
        viewModel.analytics.trackEvent(AnalyticsEvent.SCHEDULE_ETADETAILS_BACK_CLICK)
        super.onCancel(dialog)
    }

    /**
     * Private methods
     */

    private fun observeData() {
        observeDismiss()
        viewModel.travelLiveData.observeValues(this) { binding.travel = it }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_scheduling_calculated

    companion object
}
