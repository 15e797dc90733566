/*
 * Shows the delay step of the journey flow, using the delayControl of a SyroVexViewModel that is
 * shared with the hosting activity. The view binds the shared model and follows the control's
 * selected minimum delay, scheduling result and delay state. It also hides the flow's steps.
 */
package scheduling.delay

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import app.databinding.SyroVexBinding4
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.journey.SyroVexViewModel

class JourneyDelayFragment : BaseFragment<SyroVexBinding4>() {

    override fun getLayoutRes(): Int = R.layout.fragment_journey_delay

    private val journeyActivity by lazy { activity() as SyroVexActivity }

    // View model shared with the hosting activity
    private val viewModel: SyroVexViewModel by sharedViewModel<SyroVexViewModel>()

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_ETA_CHANGE)
        journeyActivity.setToolbarTitle(getString(R.string.journey_delay_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setJourneyState(viewModel)
        viewModel.delayControl.minDelayLiveData.observeValues(viewLifecycleOwner) {
            binding.setSelectedIndex(it)
        }
        viewModel.delayControl.schedulingResult.observeValues(viewLifecycleOwner) {
            binding.setSchedulingResult(it)
        }
        viewModel.delayControl.delayState.observeValues(viewLifecycleOwner) {
            binding.setJourneyFilter(it)
        }

        viewModel.setShowSteps(false)

        // Nothing is loaded or copied unless the shared model already holds a scheduling result.
        val schedulingResult = viewModel.schedulingResult.value
        schedulingResult?.let {
            with(viewModel.delayControl) {
                runOnce { loadDelay() }
                // Inside with, this is the delay control, so only its own result is checked. A
                // result it already holds is kept. Once resetSelection clears it, the next view
                // creation copies the shared result again, together with its date.
                if (this.schedulingResult.value == null) {
                    this.schedulingResult.setValue(it)
                    dateScheduling = it.dateScheduling
                }
            }
        }
    }
}
