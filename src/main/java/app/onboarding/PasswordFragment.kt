/*
 * Runs the password step of registration on the activity-shared RegisterViewModel. Edits in either
 * text field rerun validatePassword, keyboard changes toggle the fields' visibility, and every
 * state emission is rebound to the layout. When the password control emits Success, the fragment
 * marks registration started and enables submit. It then copies the password and confirmation into
 * registerForm, builds a Truck from the last plate state and picks the semi-trailer id by the
 * stored list position before launching register. Rx subscriptions go into compositeDisposable
 * from BaseFragment.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.databinding.PasswordFormBinding6
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.presentation.register.RegisterActivity
import kotlinx.coroutines.launch
import onboarding.PasswordViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordFragment : BaseFragment<PasswordFormBinding6>() {

    override fun getLayoutRes(): Int = R.layout.fragment_password

    /**
     * sharedViewModel returns the activity's instance, so values written by other fragments on the
     * same controls, such as TruckTypeFragment, are read here.
     */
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

        // Text fields show only while the keyboard is CLOSED; copying lastState keeps the rest of
        // the password state unchanged.
        compositeDisposable.add(subscribeWith(registerActivity.observeKeyboardStatus(binding.rootLayout), onNext = {
            viewModel.registerPasswordControl.state.setValue(viewModel.registerPasswordControl.lastState.copy(showTextFields = it == KeyboardState.CLOSED))
        }))

        compositeDisposable.add(binding.passwordField.observeTextInput { viewModel.registerPasswordControl.validatePassword() })
        // emailField is also handed to passwordLayout as the confirm-password input, so editing
        // either field revalidates.
        compositeDisposable.add(binding.emailField.observeTextInput { viewModel.registerPasswordControl.validatePassword() })

        binding.passwordLayout.setConfirmPasswordEditText(binding.emailField)

        viewModel.registerPasswordControl.events.observeValues(this@PasswordFragment) { event ->
            if (event is PasswordViewModel.PasswordEvent.Success) {
                viewModel.registerEvents.setValue(RegisterViewModel.RegisterEvent.Started)
                viewModel.setSubmitEnabled(true)
                val form = viewModel.registerForm
                val truckPlate = viewModel.registerTruckInfoControl.lastTruckPlateState
                // The truck type is always TRUCK_TRACTOR; the list selection only supplies the
                // semi-trailer id.
                val truck = Truck(plateNumber = truckPlate.truckPlate, plateType = truckPlate.truckPlateType, type = TruckType.TRUCK_TRACTOR)
                val passwordState = viewModel.registerPasswordControl.lastState
                form.password = passwordState.password
                form.confirmPassword = passwordState.confirmPassword
                val truckInfoControl = viewModel.registerTruckInfoControl
                // The selected semi-trailer is looked up by the position kept in the truck type state
                val semiTrailer = truckInfoControl.semiTrailers.value?.get(truckInfoControl.lastTruckTypeState.position)
                // If semiTrailers has no value yet, semiTrailer is null and an empty id is sent.
                val semiTrailerId = semiTrailer?.id ?: ""
                // Launched in the view model's scope, so the request is tied to the shared view
                // model rather than this fragment's view.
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
