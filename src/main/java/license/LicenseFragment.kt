/*
 * Shows the license-number form inside the SyriRioRegisterActivity flow and keeps its form state
 * in step with typing and the keyboard. Each text change revalidates the license number stored in
 * the form state and writes isValidButton, and each keyboard change writes showTextField. Both Rx
 * subscriptions go into compositeDisposable, while a LiveData observer tied to the view lifecycle
 * pushes every new state into the binding. The state is reached through userLicenseControl of the
 * SyriRioRegisterViewModel, which Koin's sharedViewModel scopes to the host activity.
 */
package license

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.EditFormBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LicenseFragment : BaseFragment<EditFormBinding2>() {

    /**
     * Resolved on first use, which happens when the keyboard observer is subscribed in
     * onViewCreated.
     */
    private val activityLazy by lazy { activity<SyriRioRegisterActivity>() }

    private val freightViewModelLazy: SyriRioRegisterViewModel by sharedViewModel()

    private val licenseViewModel by lazy {
        freightViewModelLazy.syriRioUserControl.userLicenseControl
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_license

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.setEditState(freightViewModelLazy.syriRioUserControl)

            // Validates the license number held in the form state, not the emitted text
            val inputDisposable = it.inputField.observeTextInput { _ ->
                val licenseNumber = licenseViewModel.currentState().fieldValue
                val validationError =
                    licenseViewModel.licenseValidatorUseCase.validate(licenseNumber).type
                // Only a VALID result enables the button; any other error type disables it.
                val buttonEnabled = validationError == Validator.ValidationError.VALID
                // copy keeps every other field of the current state and changes only the button
                // flag.
                val newState2 = licenseViewModel.currentState().copy(isValidButton = buttonEnabled)
                licenseViewModel.stateLiveData.setValue(newState2)
            }
            compositeDisposable.add(inputDisposable)

            // A CLOSED keyboard sets showTextField to true; any other keyboard state sets it to
            // false.
            val keyboardStateDisposable =
                subscribeWith(activityLazy.observeKeyboardStatus(it.root), onNext = { keyboardState ->
                    val newState = licenseViewModel.currentState().copy(
                        showTextField = keyboardState == KeyboardState.CLOSED
                    )
                    licenseViewModel.stateLiveData.setValue(newState)
                })
            compositeDisposable.add(keyboardStateDisposable)

            // Bound to viewLifecycleOwner, so binding updates stop once this fragment's view is
            // destroyed.
            licenseViewModel.stateLiveData.observeValues(viewLifecycleOwner) { formState ->
                binding.setFormState(formState)
            }

            // Writes a default PresentationForm when the LiveData holds no value yet, so the
            // binding gets a state even on first entry.
            licenseViewModel.stateLiveData.setValue(licenseViewModel.currentState())
        }
        sendScreenName(ScreenName.IDENTITY_LICENSE_NUMBER)
    }

    override fun onResume() {
        // The title is set on the shared view model before super.onResume runs.
        freightViewModelLazy.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }
}
