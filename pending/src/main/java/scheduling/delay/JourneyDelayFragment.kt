package scheduling.delay

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import databinding.JourneySchedulingBinding
import extensions.observeValues
import app.util5.r_2
import app.journey.SyroVexViewModel

class JourneyDelayFragment : BaseFragment<JourneySchedulingBinding>() {

    override val layoutRes = R.layout.fragment_journey_delay

    private val journeyActivity by lazy { activity() as SyroVexActivity }

    // View model shared with the hosting activity
    private val viewModel: SyroVexViewModel by lazy {
        r_2.k(this, SyroVexViewModel::class, null, { activity as ViewModelStoreOwner }, null) as SyroVexViewModel
    }

    override fun onResume() {
        // Screen name and title are set before super.onResume.
        sendScreenName(ScreenName.DYSCHEDULING_ETA_CHANGE)
        journeyActivity.setToolbarTitle(getString(R.string.journey_delay_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setJourneyState(viewModel)
        viewModel.delayControl.minDelayLiveData.observeValues(this) {
            binding.setSelectedIndex(it)
        }
        viewModel.delayControl.schedulingResult.observeValues(this) {
            binding.setSchedulingResult(it)
        }
        viewModel.delayControl.delayState.observeValues(this) {
            binding.setJourneyFilter(it)
        }

        // This screen shows no step indicator.
        viewModel.setShowSteps(false)

        // Without a scheduling result in the shared view model, the delay is not loaded at all.
        val schedulingResult = viewModel.schedulingResult.d()
        schedulingResult?.let {
            with(viewModel.delayControl) {
                runOnce { loadDelay() }
                // The parent result is copied only while the delay control has none. A selection
                // already made survives view recreation, and dateScheduling is only taken on that
                // first copy.
                if (this.schedulingResult.d() == null) {
                    this.schedulingResult.l(it)
                    dateScheduling = it.dateScheduling
                }
            }
        }
    }
}
