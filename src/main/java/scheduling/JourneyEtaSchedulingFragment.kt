/*
 * Shows the ETA result step of the SyroVexActivity scheduling journey. It binds the shared
 * SyroVexViewModel as the filter model and rebinds the result each time schedulingResult changes,
 * for instance after the AET permission screen copies it on a Closed event. It then marks step 3
 * as current. onResume logs the screen name and sets the toolbar title again.
 */
package scheduling

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.SyroVexBindingBase
import app.journey.SyroVexViewModel
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class JourneyEtaSchedulingFragment : BaseFragment<SyroVexBindingBase>() {

    /**
     * The cast throws ClassCastException unless the host is SyroVexActivity.
     */
    private val activityLazy by lazy { activity() as SyroVexActivity }

    private val viewModelLazy by sharedViewModel<SyroVexViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_journey_calc_scheduling

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSchedulingFilter(viewModelLazy)

        viewModelLazy.schedulingResult.observeValues(viewLifecycleOwner) {
            binding.setSyroVexResult(it)
        }

        viewModelLazy.setCurrentStep(3)
    }

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_ETA)
        activityLazy.setToolbarTitle(getString(R.string.scheduling_title))
        super.onResume()
    }
}
