package scheduling

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.ActionSheetBinding
import app.journey.SyroVexViewModel
import app.journey.ScheduleErrorViewModel
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import app.util5.r_2
import scheduling.SyroVexControl.SchedulingSource

class JourneyAetPermissionFragment : BaseFragment<ActionSheetBinding>() {

    /**
     * Throws ClassCastException unless hosted by SyroVexActivity.
     */
    private val activityLazy by lazy { activity() as SyroVexActivity }

    private val viewModelLazy by lazy {
        r_2.k(this, SyroVexViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_journey_aet_permission_

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setStepModel(viewModelLazy)

        AppUtils.observeValues(viewModelLazy.schedulingControl.schedulingStateLiveData, this) {
            binding.setActionModel(it)
            // Steps show only for DATA; GPS_DISABLED and GPS_PERMISSION hide them.
            viewModelLazy.setShowSteps(it == SchedulingSource.DATA)
        }

        AppUtils.observeValues(viewModelLazy.schedulingControl.events, this) {
            // Closed means a result was received; every other event goes to the activity's
            // handleState.
            if (it is ScheduleErrorViewModel.ErrorEvent.Closed) {
                activityLazy.showLoadingDialog()
                viewModelLazy.delayControl.setEnabled(true)

                // A null result skips this update, but ConfirmJourney is still sent.
                viewModelLazy.schedulingControl.schedulingResult?.let { result ->
                    viewModelLazy.schedulingResultLiveData.l(result)
                }
                viewModelLazy.actionEvents.l(SyroVexViewModel.ActionEvent.ConfirmJourney)
            } else {
                activityLazy.handleState(it)
            }
        }

        // Requested only after both observers are registered, so their handlers are in place
        // first.
        viewModelLazy.requestGpsPermission()
    }

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_AETPERMISSION)
        activityLazy.setToolbarTitle(getString(R.string.scheduling_title))
        super.onResume()
    }
}
