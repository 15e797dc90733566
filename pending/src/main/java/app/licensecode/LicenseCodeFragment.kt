package app.licensecode

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.ExtendedFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.EditTextExtensions
import app.ui.util.KeyboardState
import app.util2.AppUtils
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.register.user.licensecode.LicenseCodeInfoDialog
import app.util5.r_2
import me.MoneyFormatter

class LicenseCodeFragment : BaseFragment<ExtendedFormBinding>() {


    /**
     * The cast throws if this fragment is hosted by any other activity.
     */
    private val registerActivity by lazy {
        activity() as SyriRioRegisterActivity
    }
    private val freightViewModel by lazy {
        // The view model is scoped to the activity's store, so every fragment in the flow shares
        // one instance.
        r_2.k(this, SyriRioRegisterViewModel::class, null, { getActivity() as ViewModelStoreOwner }, null)
    }
    /**
     * Taken from the shared freight view model, so the license state is shared with it.
     */
    private val licenseCodeViewModel by lazy { freightViewModel.syriRioUserControl.licenseCodeViewModel }

    override fun getLayoutRes() = R.layout.fragment_user_license_code

    /**
     * The toolbar title is updated before super.onResume runs.
     */
    override fun onResume() {
        // Update toolbar title
        getFreightViewModel().updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTruckDetail(getFreightViewModel().syriRioUserControl)

        val textInputField = binding.etCnhCode
        disposables.a(EditTextExtensions.observeTextInput(textInputField) {
            // Validity comes from fieldValue in the stored state, not from the text passed to this
            // callback.
            val code = getLicenseCodeViewModel().getUiState().fieldValue

            val isValid = getLicenseCodeViewModel().licenseCodeValidatorUseCase.validate(code).result == Validator.ValidationError.VALID

            // copy changes only isValidButton and keeps the other fields.
            getLicenseCodeViewModel().uiState.value =
                getLicenseCodeViewModel().getUiState().copy(isValidButton = isValid)
        });

        // observe keyboard visibility to toggle the text field
        disposables.a(AppUtils.subscribeWith(MoneyFormatter.observeKeyboardStatus(registerActivity, binding.clRoot)) {
            // The text field is shown only while the keyboard is CLOSED.
            getLicenseCodeViewModel().uiState.value =
                getLicenseCodeViewModel().getUiState().copy(showTextField = (it == KeyboardState.CLOSED))
        })

        AppUtils.observeValues(getLicenseCodeViewModel().uiState, this) {
            binding.setValidationState(it)
        }

        AppUtils.observeValues(getLicenseCodeViewModel().events, this) {
            when (it) {
                is LicenseCodeViewModel.LicenseCodeEvent.ShowLicenseInfo -> {
                    // The dialog uses the activity's fragment manager, not this fragment's child
                    // manager.
                    LicenseCodeInfoDialog().show(registerActivity.supportFragmentManager)
                }
            }
        }

        // Must run after the observer above is registered. Reassigning the current or default
        // state pushes it to the binding even when uiState held no value.
        getLicenseCodeViewModel().uiState.value = getLicenseCodeViewModel().getUiState()

        sendScreenName(ScreenName.IDENTITY_LICENSE_SAFE)
    }

    private fun getFreightViewModel(): SyriRioRegisterViewModel {
        return freightViewModel
    }

    private fun getLicenseCodeViewModel(): LicenseCodeViewModel {
        return licenseCodeViewModel
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
