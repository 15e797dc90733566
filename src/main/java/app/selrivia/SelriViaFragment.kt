/*
 * Drives the PIS entry step of the register flow. It binds the layout to a user control reached
 * through the view model shared with the host activity, and keeps that control's button-validity
 * flag in step with text input. It shows the text field only while the soft keyboard is closed,
 * and copies every state change into binding.item.
 */
package app.selrivia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.FormBindingBase
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import keyboard.keyboardStatusChanges
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelriViaFragment : BaseFragment<FormBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.fragment_user_pis

    /**
     * Cast lazily and resolved only when the keyboard stream subscribes in onViewCreated; a host
     * other than SyriRioRegisterActivity throws ClassCastException there.
     */
    private val activityLazy =
        lazy { requireActivity() as SyriRioRegisterActivity }
    /**
     * Scoped to the activity, so the form state outlives this fragment and is shared with the
     * other steps of the flow.
     */
    private val freightViewModel: SyriRioRegisterViewModel by sharedViewModel()

    private val pisViewModel by lazy {
        freightViewModel.syriRioUserControl.selriViaControl
    }

    override fun onResume() {
        freightViewModel.updateTitle(
            getString(R.string.title_freight_contract_user)
        )
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = freightViewModel.syriRioUserControl

        compositeDisposable.add(
            binding.inputField.observeTextInput(
                filter = {
                    // Re-validates the PIS currently held in the form state
                    val isValid = pisViewModel.pisValidatorUseCase.validate(pisViewModel.stateValue.fieldValue).type ==
                        Validator.ValidationError.VALID
                    pisViewModel.state.setValue(pisViewModel.stateValue.copy(isValidButton = isValid))
                }
            )
        )

        compositeDisposable.add(
            keyboardStatusChanges(
                activityLazy.value, binding.layout
            ).subscribeWith {
                // Each keyboard change copies the current state, so only showTextField flips; an
                // open keyboard hides the field.
                pisViewModel.state.setValue(pisViewModel.stateValue.copy(showTextField = it == KeyboardState.CLOSED))
            }
        )

        pisViewModel.state.observeValues(viewLifecycleOwner) { binding.item = it }

        // Re-sets the current value, or a default PresentationForm when state is still null, so
        // the observer above always gets one value to render.
        pisViewModel.state.setValue(pisViewModel.stateValue)
        sendScreenName(ScreenName.IDENTITY_PIS)
    }
}
