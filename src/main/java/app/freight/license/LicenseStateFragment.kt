/*
 * Shows the license-state selection step of a registration flow, binding the shared view model's
 * user control, plus the license-state controller's button state and state names, to the layout.
 * The view model comes from the host activity's scope, so the controller and its LiveData outlive
 * this fragment's view. In onViewCreated the fragment starts observers on state, names and
 * one-shot events, then loads the state names from the use case only if none are held yet.
 * onResume sets the shared title before the base class runs.
 */
package app.freight.license

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.VehicleListBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.util2.observeValues
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LicenseStateFragment : BaseFragment<VehicleListBinding>() {

    /**
     * Assumes the host is SyriRioRegisterActivity; the cast happens on first use.
     */
    private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }

    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    /**
     * Lazy, so the controller is looked up on the shared view model only when first used.
     */
    private val licenseStateViewModel by lazy {
        viewModel.syriRioUserControl.userLicenseStateStateControl
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_license_state

    override fun onResume() {
        viewModel.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vehicleModel = viewModel.syriRioUserControl
        licenseStateViewModel.state.observeValues(viewLifecycleOwner) { presentation ->
            binding.vehicleState = presentation
        }
        licenseStateViewModel.licenseStates.observeValues(viewLifecycleOwner) {
            binding.labels = it
        }
        // Each InvalidSelection action shows the validation message in a dialog on the host
        // activity.
        licenseStateViewModel.events.observeValues(viewLifecycleOwner) { result ->
            when (result) {
                is LicenseStateViewModel.ViewAction.InvalidSelection ->
                    registerActivity.showDescriptionDialog(getString(R.string.validate_select_license_state))
            }
        }

        licenseStateViewModel.apply {
            // Because the controller outlives the view, a list loaded earlier is kept when the
            // view is recreated rather than being fetched again.
            if (licenseStates.value == null) {
                licenseStates.value = syriRioRegisterUseCase.getStates()
            }
        }

        sendScreenName(ScreenName.IDENTITY_LICENSE_STATE)
    }

}
