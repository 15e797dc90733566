package license

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.EditFormBinding2
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.AppUtils
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.util5.r_2
import me.ContractViewHelper

class LicenseFragment : BaseFragment<EditFormBinding2>() {

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    private val activityLazy by lazy { activity() as SyriRioRegisterActivity }

    private val freightViewModelLazy by lazy {
        r_2.k(this, SyriRioRegisterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val licenseViewModel by lazy {
        // Taken from the shared freight control, not created here, so the license state belongs to
        // that control.
        freightViewModelLazy.syriRioUserControl.licenseViewModel
    }

    override val layoutRes: Int
        get() = R.layout.fragment_user_license

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.setEditState(freightViewModelLazy.syriRioUserControl)

            // Validates the license number held in the form state, not the emitted text
            val inputDisposable = it.etLicense.observeTextInput { _ ->
                val licenseNumber = licenseViewModel.currentState().licenseNumber
                val validationError =
                    licenseViewModel.licenseValidatorUseCase.validate(licenseNumber).result
                // The button is enabled only for VALID; every other validation result disables it.
                val buttonEnabled = validationError == Validator.ValidationError.VALID
                // Copying the current state keeps all other fields; only isValidButton changes.
                val newState2 = licenseViewModel.currentState().copy(isValidButton = buttonEnabled)
                licenseViewModel.stateLiveData.l(newState2)
            }
            Disposables.add(inputDisposable)

            val keyboardStateDisposable =
                AppUtils.subscribeWith(ContractViewHelper.observeKeyboard(activityLazy, it.clRoot)) { keyboardState ->
                    val newState = licenseViewModel.currentState().copy(
                        showTextField = keyboardState == KeyboardState.CLOSED
                    )
                    licenseViewModel.stateLiveData.l(newState)
                }
            Disposables.add(keyboardStateDisposable)

            AppUtils.observeValues(licenseViewModel.stateLiveData, this) { formState ->
                binding.setFormState(formState)
            }

            // Stores the current state back, which also persists the default PresentationForm when
            // none existed yet.
            licenseViewModel.stateLiveData.l(licenseViewModel.currentState())
        }
        sendScreenName(ScreenName.IDENTITY_LICENSE_NUMBER)
    }

    override fun onResume() {
        // The title is reset on every resume, so it is restored when returning from another
        // screen.
        freightViewModelLazy.updateTitle(getString(R.string.title_freight_contract_user))
        super.onResume()
    }
}
