/*
 * Hosts the gas station payment form. It binds the form view model to the layout and routes that
 * view model's UI and navigation events to the two handler classes, which act through this
 * fragment's homeActivity and paymentViewModel.
 */
package app.token.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import app.util2.observe
import app.binding.ScrollGuidelineBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.navigation2.DigitalAccountHomeViewModel

class PayingGasStationFragment : BaseFragment<ScrollGuidelineBinding>() {

    /**
     * Resolved lazily on first use, so it must not be read before the fragment is attached. The
     * cast fails if the host is any other activity.
     */
    val homeActivity by lazy { activity() as DigitalAccountHomeActivity }

    // View models are shared with the hosting activity
    // Scoping to the activity lets other fragments of that activity see the same state and
    // events.
    val viewModel: FormPayingGasStationViewModel by sharedViewModel()

    val paymentViewModel: DigitalAccountHomeViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_about_paying_gas_station

    override fun onResume() {
        // The toolbar is reset on every resume, so it is restored when returning from another
        // screen.
        homeActivity.setTitleRes(R.drawable.ic_toolbar_arrow_white)
        homeActivity.setTitle(getString(R.string.about_paying_gas_station_toolbar_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        observe(viewModel.events, this, PayingGasStationEventHandler(this))
        observe(viewModel.navigationEvents, this, PayingGasStationNavigationHandler(this))
    }
}
