/*
 * Runs the ANTT CNPJ step of the truck register flow against the truckAnttCnpjControl form in the
 * activity-shared SyriRioRegisterViewModel. Text and keyboard events each copy the current form
 * with one flag changed and post it, and the observed LiveData pushes every post into the binding.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.EditFormBinding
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

class TruckAnttCnpjFragment : BaseFragment<EditFormBinding>() {

    private val activity by lazy { activity<SyriRioRegisterActivity>() }
    private val vm: SyriRioRegisterViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_truck_antt_cnpj

    override fun onResume() {
        // Sets the title on the shared view model each time the fragment resumes, before the base
        // class resumes.
        vm.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFormState(vm.truckRegisterControl)

        // Validates the stored fieldValue and enables the button only when the CNPJ validator
        // returns VALID; copy keeps every other field.
        compositeDisposable.add(binding.editInput.observeTextInput(filter = {
            val anttHolder = vm.truckRegisterControl.truckAnttCnpjControl
            val cnpjFormValue = anttHolder.currentState().fieldValue
            val shouldEnableButton = anttHolder.cnpjValidator.validate(cnpjFormValue).type == Validator.ValidationError.VALID
            anttHolder.formState.value = anttHolder.currentState().copy(isValidButton = shouldEnableButton)
        }))
        // The text field shows only while the keyboard is CLOSED; any other state hides it.
        compositeDisposable.add(subscribeWith(activity.observeKeyboardStatus(binding.formLayout), onNext = {
                    val anttHolder = vm.truckRegisterControl.truckAnttCnpjControl
                    anttHolder.formState.value = anttHolder.currentState().copy(showTextField = it == KeyboardState.CLOSED)
                }))
        vm.truckRegisterControl.truckAnttCnpjControl.formState.observeValues(viewLifecycleOwner) {
            binding.setAddressForm(it)
        }
        // Writing back currentState posts a default form when none is set yet, so the observer
        // above has a form to bind.
        val anttHolder = vm.truckRegisterControl.truckAnttCnpjControl
        anttHolder.formState.value = anttHolder.currentState()
        sendScreenName(ScreenName.VEHICLE_ANTT)
    }
}
