/*
 * Runs the license code step of the register flow. The fragment shares the host activity's
 * register view model and takes the license code state holder from it, then wires the input,
 * keyboard and event streams into that holder. Each text change revalidates the stored field value
 * and updates the button flag. Keyboard state shows or hides the field, and every uiState change
 * is pushed to the binding. The ShowLicenseInfo event opens the info dialog. The state is
 * reassigned last so the binding receives its first value.
 */
package app.licensecode

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ExtendedFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeTextInput
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.user.licensecode.LicenseCodeInfoDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LicenseCodeFragment : BaseFragment<ExtendedFormBinding>() {


    private val registerActivity by lazy {
        activity<SyriRioRegisterActivity>()
    }
    private val freightViewModelLazy: SyriRioRegisterViewModel by sharedViewModel()
    /**
     * Resolved lazily from the shared view model, so every later access reuses the same state
     * holder.
     */
    private val licenseCodeViewModelLazy by lazy { freightViewModelLazy.syriRioUserControl.userLicenceCodeControl }

    override fun getLayoutRes() = R.layout.fragment_user_license_code

    override fun onResume() {
        // Update toolbar title
        getFreightViewModel().updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTruckDetail(getFreightViewModel().syriRioUserControl)

        val textInputField = binding.inputField
        compositeDisposable.add(textInputField.observeTextInput {
            // The code is read from the stored state, not from the input event, so validation sees
            // whatever fieldValue holds when the callback fires.
            val code = getLicenseCodeViewModel().getUiState().fieldValue

            // Any validator result other than VALID, whatever its type, leaves the button
            // disabled.
            val isValid = getLicenseCodeViewModel().licenseCodeValidatorUseCase.validate(code).type == Validator.ValidationError.VALID

            // Only isValidButton changes here, because copy keeps every other form field as it
            // was.
            getLicenseCodeViewModel().uiState.value =
                getLicenseCodeViewModel().getUiState().copy(isValidButton = isValid)
        });

        // observe keyboard visibility to toggle the text field
        compositeDisposable.add(subscribeWith(registerActivity.observeKeyboardStatus(binding.rootLayout), onNext = {
            getLicenseCodeViewModel().uiState.value =
                getLicenseCodeViewModel().getUiState().copy(showTextField = (it == KeyboardState.CLOSED))
        }))

        getLicenseCodeViewModel().uiState.observeValues(viewLifecycleOwner) {
            binding.setValidationState(it)
        }

        getLicenseCodeViewModel().events.observeValues(viewLifecycleOwner) {
            when (it) {
                is LicenseCodeViewModel.LicenseCodeEvent.ShowLicenseInfo -> {
                    // The dialog is shown on the activity's fragment manager, not on this
                    // fragment's child manager.
                    LicenseCodeInfoDialog().show(registerActivity.supportFragmentManager)
                }
            }
        }

        // Reassigning the current state, or a fresh PresentationForm when uiState holds nothing,
        // makes the observer above bind an initial state at once.
        getLicenseCodeViewModel().uiState.value = getLicenseCodeViewModel().getUiState()

        sendScreenName(ScreenName.IDENTITY_LICENSE_SAFE)
    }

    private fun getFreightViewModel(): SyriRioRegisterViewModel {
        return freightViewModelLazy
    }

    private fun getLicenseCodeViewModel(): LicenseCodeViewModel {
        return licenseCodeViewModelLazy
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
