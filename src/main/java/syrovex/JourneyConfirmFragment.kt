/*
 * Final journey confirmation screen, bound to the flow view model shared with the activity for its
 * summary and scheduling result. Closed events from confirmControl start the view model's back
 * handling, and every other event goes to the activity's handleState.
 */
package syrovex

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SyroVexBinding3
import app.util2.observeValues
import app.journey.SyroVexViewModel as SyroVexFlowViewModel
import app.journey.ScheduleErrorViewModel.ErrorEvent
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class JourneyConfirmFragment : BaseFragment<SyroVexBinding3>() {

    /**
     * Lazy, so the cast runs on first use in onViewCreated or onResume rather than at
     * construction, when the fragment may not be attached yet.
     */
    private val activity by lazy { activity() as SyroVexActivity }
    private val viewModel: SyroVexFlowViewModel by sharedViewModel()

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_ETAFINAL)
        activity.setToolbarTitle(getString(R.string.scheduling_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summary = viewModel
        // Observers use viewLifecycleOwner, so they are dropped with the view and not the
        // fragment.
        viewModel.schedulingResult.observeValues(viewLifecycleOwner) { binding.schedulingResult = it }
        viewModel.confirmControl.events.observeValues(viewLifecycleOwner) {
            when (it) {
                is ErrorEvent.Closed -> viewModel.onBackPressed()
                else -> activity.handleState(it)
            }
        }
        viewModel.setCurrentStep(4)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_journey_confirm

}
