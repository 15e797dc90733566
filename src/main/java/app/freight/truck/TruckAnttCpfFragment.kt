/*
 * Shows a single CPF input for the vehicle owner's ANTT registration and keeps its form state in
 * truckAnttCpfControl. Text changes recompute isValidButton from the CPF validator, and keyboard
 * open or close toggles showTextField. Both handlers copy the current state and set the copy on
 * formState. The view observes formState and binds each value, then sets the current state again
 * so the first value reaches the binding.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.InputFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckAnttCpfFragment() : BaseFragment<InputFormBinding>() {

    /**
     * Fails with ClassCastException on first use if the host is not
     * SyriRioRegisterActivity.
     */
    private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }
    /**
     * Koin shares this view model across the host activity, so the CPF control state is the same
     * object the other registration fragments use.
     */
    val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

    override fun getLayoutRes() = R.layout.fragment_truck_antt_cpf

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setProfileState(viewModel.truckRegisterControl)

        compositeDisposable.add(
            binding
                .inputField
                .observeTextInput {
                    // The validator reads the fieldValue held in the current state. A VALID result
                    // type gives isValidButton true, and any other type gives false.
                    viewModel.truckRegisterControl.truckAnttCpfControl.also { inputController ->
                        inputController.formState.setValue(
                            inputController.currentState().copy(
                                isValidButton = inputController.cpfValidator.validate(inputController.currentState().fieldValue).type == Validator.ValidationError.VALID
                            )
                        )
                    }
                }
        )

        // showTextField becomes true only while the keyboard is CLOSED and false while it is open.
        compositeDisposable.add(
            subscribeWith(registerActivity
                .observeKeyboardStatus(binding.scrollView), onNext = {
                    viewModel.truckRegisterControl.truckAnttCpfControl.also { inputController ->
                        inputController.formState.setValue(inputController.currentState().copy(showTextField = it == KeyboardState.CLOSED))
                    }
                })
        )

        // Bound to viewLifecycleOwner, so binding updates stop when the view is destroyed.
        viewModel.truckRegisterControl.truckAnttCpfControl.formState.observeValues(viewLifecycleOwner) {
            binding.setFormState(it)
        }
        // Re-emit the current state so the binding receives it right away
        viewModel.truckRegisterControl.truckAnttCpfControl.also { inputController ->
            inputController.formState.setValue(
                inputController.currentState()
            )
        }

        sendScreenName(ScreenName.VEHICLE_OWNER_CPF)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
