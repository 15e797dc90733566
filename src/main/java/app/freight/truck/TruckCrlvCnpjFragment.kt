/*
 * Runs the CRLV CNPJ step of the truck register flow on the truckCrlvCnpjControl form in the
 * activity-shared SyriRioRegisterViewModel, whose LiveData here is named state. Text and keyboard
 * events post changed copies of that form, and the observer binds each one as the layout's
 * validation model.
 */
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
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckCrlvCnpjFragment : BaseFragment<EditFormBinding3>() {

    private val activity by lazy { activity<SyriRioRegisterActivity>() }
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_truck_crlv_cnpj

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setCredentialsModel(viewModel.truckRegisterControl)

        // On text input, isValidButton becomes true only when cnpjValidatorUseCase rates the
        // stored fieldValue VALID; other fields carry over unchanged.
        compositeDisposable.
            add(binding.inputField.observeTextInput(filter = {
                val cnpjHolder = viewModel.truckRegisterControl.truckCrlvCnpjControl
                val cnpjFormValue = cnpjHolder.currentState().fieldValue
                val shouldEnableButton = cnpjHolder.cnpjValidatorUseCase.validate(cnpjFormValue).type == Validator.ValidationError.VALID
                cnpjHolder.state.value = cnpjHolder.currentState().copy(isValidButton = shouldEnableButton)
            }))
        // showTextField follows the keyboard: true when CLOSED, false for any other state.
        compositeDisposable.
            add(subscribeWith(activity.observeKeyboardStatus(binding.contentLayout), onNext = {
                val cnpjHolder = viewModel.truckRegisterControl.truckCrlvCnpjControl
                cnpjHolder.state.value = cnpjHolder.currentState().copy(showTextField = it == KeyboardState.CLOSED)
            }))
        viewModel.truckRegisterControl.truckCrlvCnpjControl.state.observeValues(viewLifecycleOwner) {
            binding.setValidationModel(it)
        }
        val cnpjHolder = viewModel.truckRegisterControl.truckCrlvCnpjControl
        // Re-posting currentState seeds a default form on first entry, so the binding has a model
        // before any input arrives.
        cnpjHolder.state.value = cnpjHolder.currentState()

        sendScreenName(ScreenName.VEHICLE_OWNER_CPF)
    }
}
