/*
 * Runs the truck-model step. It binds the shared trailer form, then sends text changes and
 * keyboard status to handlers that update the model control's LiveData. TruckModelStateObserver
 * re-renders the layout whenever that LiveData changes. The form comes from a view model shared
 * with the host activity, so the other truck steps read the same controls.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressButtonBinding3
import app.util2.observeValues
import app.util2.subscribeWith
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckModelFragment : BaseFragment<ProgressButtonBinding3>() {
    private val hostActivity by lazy { activity() as SyriRioRegisterActivity }

    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    /**
     * Public and lazy because the handlers read owner.formState; it is resolved on first access
     * and then stays fixed for this fragment.
     */
    val formState by lazy { viewModel.truckRegisterControl.trailerRegisterControl }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_trailer_model

    override fun onResume() {
        viewModel.updateTitle(getString(R.string.title_truck))

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(formState)

        compositeDisposable.add(
            binding.formItem.passwordInput.observeTextInput(filter = TruckModelTextChangedHandler(this))
        )

        compositeDisposable.add(
            subscribeWith(hostActivity.observeKeyboardStatus(binding.contentLayout),
                onNext = TruckModelKeyboardStatusHandler(this))
        )

        // Passes viewLifecycleOwner, which is tied to the current view rather than the fragment;
        // onViewCreated registers again for each new view.
        formState.trailerModelControl.stateLiveData.observeValues(viewLifecycleOwner, TruckModelStateObserver(this))

        sendScreenName(ScreenName.VEHICLE_TRUCK_MODEL)
    }
}
