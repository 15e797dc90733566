/*
 * Screen that binds the shared SyroVexViewModel, sets the current step to 1 and sends screen
 * names. Its waitingInvoiceControl events go to StateObserver, which either goes back or passes
 * the event to the host SyroVexActivity. The activity and the view model are each resolved lazily,
 * on first use.
 */
package app.journey.eta

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.TwoButtonBinding
import app.journey.SyroVexViewModel
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

class EtaChangeFragment : BaseFragment<TwoButtonBinding>() {

    /**
     * Resolved on first use; the cast throws unless the host activity is a
     * SyroVexActivity.
     */
    val activityLazy = lazy {
        activity() as SyroVexActivity
    }

    /**
     * Scoped to the host activity through FragmentActivityProvider, so fragments of the same
     * activity share one instance.
     */
    val viewModelLazy: Lazy<SyroVexViewModel> =
        lazy(SchedulingViewModelProvider(this, null, FragmentActivityProvider(this), null))

    override fun onResume() {
        // onResume and onViewCreated send different screen names, so both are recorded when the
        // view first appears.
        sendScreenName(ScreenName.DYSCHEDULING_ETA_CHANGE)
        activityLazy.value.setToolbarTitle(getString(R.string.scheduling_title))

        super.onResume()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_journey_received_invoice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = getViewModel()

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed even if the
        // fragment lives on.
        getViewModel().waitingInvoiceControl.events.observeValues(viewLifecycleOwner, StateObserver(this))
        getViewModel().setCurrentStep(1)

        sendScreenName(ScreenName.DYSCHEDULING_NF)
    }

    fun getViewModel(): SyroVexViewModel {
        return viewModelLazy.value
    }
}
