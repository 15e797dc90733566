/*
 * Shows the cancel-scheduling screen inside SyroVexActivity, bound to a SyroVexViewModel shared
 * with the activity. On resume it reports the screen name and sets the toolbar title. Once the
 * view exists, it binds the view model and observes cancelSchedulingControl events. A Closed event
 * opens a success dialog whose confirm and cancel both call onBackPressed on the view model. Any
 * other event is passed to the activity's handleState.
 */
package app.sylafen

import app.util2.observeValues
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TwoButtonBindingBase
import app.journey.SyroVexViewModel
import app.journey.ScheduleErrorViewModel
import app.util2.AppUtils
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class SylaFenSchedulingFragment : BaseFragment<TwoButtonBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.fragment_journey_cancel_scheduling

    /**
     * The cast to SyroVexActivity is deferred to first use, and a host of any other type fails it
     * with ClassCastException.
     */
    private val activityLazy: Lazy<SyroVexActivity> =
        lazy { activity() as SyroVexActivity }

    // Scoped to the host activity
    private val viewModelLazy: Lazy<SyroVexViewModel> =
        sharedViewModel<SyroVexViewModel>()

    override fun onResume() {
        sendScreenName(ScreenName.DYSCHEDULING_CANCELSCHE)
        getJourneyActivity().setToolbarTitle(getString(R.string.cancel_scheduling_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.viewModel = getViewModel()
        getViewModel().cancelSchedulingControl.events.observeValues(viewLifecycleOwner) {
            // Each event either opens the success dialog or goes to the activity, never both.
            if (it is ScheduleErrorViewModel.ErrorEvent.Closed) {
                getJourneyActivity().showLoadingDialog()
                DefaultDialogFragment()
                    .setDescription(getString(R.string.cancel_scheduling_success))
                    .setHint(getString(R.string.cancel_scheduling_success_description))
                    .setPositiveText(getString(R.string.right))
                    .setListenerPositive { getViewModel().onBackPressed() }
                    .setListenerCancel { getViewModel().onBackPressed() }
                    .show(childFragmentManager)
            } else {
                getJourneyActivity().handleState(it)
            }
        }
    }

    private fun getJourneyActivity(): SyroVexActivity {
        return activityLazy.value
    }

    private fun getViewModel(): SyroVexViewModel {
        return viewModelLazy.value
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
