package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.databinding.PasswordFormBinding
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util.observeValues
import app.util.subscribeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.presentation.register.RegisterActivity
import kotlinx.coroutines.launch
import me.ContractViewHelper
import onboarding.PasswordViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordFragment : BaseFragment<PasswordFormBinding>() {

    override fun getLayoutRes(): Int = R.layout.fragment_password

    private val viewModel: RegisterViewModel by sharedViewModel()

    private val registerActivity by lazy {
        requireActivity() as RegisterActivity
    }

    override fun onResume() {
        registerActivity.setToolbarTitle(getString(R.string.register_title_toolbar_password))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPasswordState(viewModel)

        compositeDisposable.a(ContractViewHelper.observeKeyboardStatus(registerActivity, binding.clContainer).subscribeValues {
            // The password fields are visible only while the keyboard is CLOSED.
            viewModel.registerPasswordControl.state.l(viewModel.registerPasswordControl.currentState.copy(showTextFields = it == KeyboardState.CLOSED))
        })

        // Editing either field revalidates both, since a change in one can break or restore the
        // match.
        compositeDisposable.a(binding.etNewPsw.observeTextInput { viewModel.registerPasswordControl.validatePassword() })
        compositeDisposable.a(binding.etConfirmPsw.observeTextInput { viewModel.registerPasswordControl.validatePassword() })

        binding.passwordLayout.setConfirmPasswordEditText(binding.etConfirmPsw)

        viewModel.registerPasswordControl.events.observeValues(this@PasswordFragment) { event ->
            if (event is PasswordViewModel.PasswordEvent.Success) {
                // Listeners get Started and the loading state before registration begins.
                viewModel.registerEvents.l(RegisterViewModel.RegisterEvent.Started)
                viewModel.setLoading(true)
                val form = viewModel.registerForm
                val truckPlate = viewModel.registerTruckInfoControl.currentTruckPlateState()
                // The truck is always registered as TRUCK_TRACTOR, with plate and model taken from
                // the plate state.
                val truck = Truck(null, truckPlate.truckPlate, truckPlate.truckModel, TruckType.TRUCK_TRACTOR, 1, null)
                val passwordState = viewModel.registerPasswordControl.currentState
                form.password = passwordState.password
                form.confirmPassword = passwordState.confirmPassword
                val truckInfoControl = viewModel.registerTruckInfoControl
                // The selected semi-trailer is looked up by the position kept in the truck type state
                val semiTrailer = truckInfoControl.semiTrailers.d()?.get(truckInfoControl.currentTruckTypeState().position)
                // If no list is loaded or the item has no id, registration still goes ahead with
                // an empty id.
                val semiTrailerId = semiTrailer?.id ?: ""
                // Registration runs in the ViewModel's scope, so it is not cancelled when this
                // fragment's view is destroyed.
                viewModel.viewModelScope.launch {
                    viewModel.register(form, semiTrailerId, truck)
                }
            }
        }

        viewModel.registerPasswordControl.state.observeValues(this@PasswordFragment) { state ->
            binding.setPasswordListener(state)
        }

        sendScreenName(ScreenName.ONBOARDING_PASSWORD)
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
