/*
 * Shows the birth-date step of registration and binds its form to the birth-date control held in
 * the register view model shared with the host activity, so the entered data lasts as long as that
 * activity. Text edits re-run validation, keyboard open and close events change the field's
 * visibility, and every state change of that control is pushed into the binding's error state.
 */
package birthdate

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.databinding.AccountFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeTextInput

class BirthDateFragment : BaseFragment<AccountFormBinding>() {

    private val birthDateViewModel by lazy {
        getViewModel().syriRioUserControl.userBirthDateControl
    }

    val registerActivity by lazy {
        // Throws ClassCastException on first access if the host is not a
        // SyriRioRegisterActivity.
        activity<SyriRioRegisterActivity>()
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Resolved with the host activity as the view model store owner
    private val registerViewModel: SyriRioRegisterViewModel by sharedViewModel()

    override fun onResume() {
        getViewModel().updateTitle(
            getString(br.com.dalderia.R.string.freight_contract_your_data
            )
        )
        super.onResume()
    }

    override fun getLayoutRes(): Int = br.com.dalderia.R.layout.fragment_freight_user_birthdate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.formData = getViewModel().syriRioUserControl
        binding.emailInput.apply {
            // Each keystroke validates the whole current value, which keeps the button's enabled
            // flag in step with the text.
            compositeDisposable.add(
                observeTextInput { birthDateViewModel.validateBirthDate() }
            )
        }
        registerActivity.let {
            compositeDisposable.add(
                subscribeWith(it.observeKeyboardStatus(binding.rootLayout), onNext = { status ->
                    birthDateViewModel.onKeyboardStatusChanged(status)
                })
            )
        }
        birthDateViewModel.state.observeValues(viewLifecycleOwner) { binding.errorState = it }

        // Re-emits the current state, or a default form when none is set yet, so the observer
        // above fills the binding right away instead of waiting for the first edit or keyboard
        // event.
        getViewModel().syriRioUserControl.userBirthDateControl.apply { state.setValue(currentState()) }

        sendScreenName(ScreenName.IDENTITY_BIRTHDATE)
    }

    fun getViewModel() = registerViewModel
}
