/*
 * Shows the AET permission step of the SyroVexActivity scheduling journey and reacts to the shared
 * scheduling state. The scheduling source LiveData drives the binding's action model, and the step
 * indicator appears only for DATA. A Closed event means a result arrived: the screen shows
 * loading, resets the delay selection, copies any stored schedulingResult into the shared view
 * model and requests ConfirmJourney. Every other event goes to the activity's handleState. GPS
 * permission is requested after both observers are registered.
 */
package scheduling

import app.util2.observeValues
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import scheduling.SyroVexControl.SchedulingSource

class JourneyAetPermissionFragment : BaseFragment<ActionSheetBinding>() {

    /**
     * Throws ClassCastException unless hosted by SyroVexActivity.
     */
    private val activityLazy by lazy { activity() as SyroVexActivity }

    private val viewModelLazy by sharedViewModel<SyroVexViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_journey_aet_permission_

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setStepModel(viewModelLazy)

        viewModelLazy.schedulingControl.schedulingStateLiveData.observeValues(viewLifecycleOwner) {
            binding.setActionModel(it)
            // GPS_DISABLED and GPS_PERMISSION hide the steps.
            viewModelLazy.setShowSteps(it == SchedulingSource.DATA)
        }

        viewModelLazy.schedulingControl.events.observeValues(viewLifecycleOwner) {
            if (it is ScheduleErrorViewModel.ErrorEvent.Closed) {
                activityLazy.showLoadingDialog()
                viewModelLazy.delayControl.resetSelection(true)

                // Nothing is copied when no result is stored. SchedulingResultReceivedLambda sets
                // this value just before it emits Closed.
                viewModelLazy.schedulingControl.schedulingResult?.let { result ->
                    viewModelLazy.schedulingResult.setValue(result)
                }
                viewModelLazy.actionEvents.setValue(SyroVexViewModel.JourneyAction.ConfirmJourney)
            } else {
                activityLazy.handleState(it)
            }
        }

        viewModelLazy.requestGpsPermission()
    }

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_AETPERMISSION)
        activityLazy.setToolbarTitle(getString(R.string.scheduling_title))
        super.onResume()
    }
}
