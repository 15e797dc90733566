package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.EditFormBinding3
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.ValidationResult
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import me.observeKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckCrlvCnpjFragment : BaseFragment<EditFormBinding3>() {

    /**
     * The cast runs on first use and throws ClassCastException if the host is another activity.
     */
    private val activity by lazy { activity() as SyriRioRegisterActivity }
    /**
     * Scoped to the host activity, so the register form state outlives this fragment.
     */
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_truck_crlv_cnpj

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.credentialsModel = viewModel.truckRegisterControl

        // The button is enabled only while the validator returns VALID for the stored fieldValue.
        disposables.
            add(binding.etCrlvCnpj.observeTextInput(onTextChanged = {
                val cnpjHolder = viewModel.truckRegisterControl.cnpjViewModel
                val cnpjFormValue = cnpjHolder.currentState().fieldValue
                val shouldEnableButton = cnpjHolder.cnpjValidator.validate(cnpjFormValue).result == ValidationResult.ValidationError.VALID
                cnpjHolder.state.value = cnpjHolder.currentState().copy(shouldEnableButton = shouldEnableButton)
            }))
        // The text field is shown only while the keyboard is closed; any other state hides it.
        disposables.
            add(activity.observeKeyboard(binding.clRoot).subscribeWith {
                val cnpjHolder = viewModel.truckRegisterControl.cnpjViewModel
                cnpjHolder.state.value = cnpjHolder.currentState().copy(shouldShowTextField = it == KeyboardState.CLOSED)
            })
        viewModel.truckRegisterControl.cnpjViewModel.state.observeValues(this) {
            binding.validationModel = it
        }
        // Seeds the state with its current value, or a default PresentationForm, so the binding
        // receives a form on first entry.
        val cnpjHolder = viewModel.truckRegisterControl.cnpjViewModel
        cnpjHolder.state.value = cnpjHolder.currentState()

        sendScreenName(ScreenName.VEHICLE_OWNER_CPF)
    }
}
