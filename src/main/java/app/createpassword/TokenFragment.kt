/*
 * Drives a token-entry screen. It binds the activity-shared CreatePasswordViewModel to the
 * OtpBinding layout and mirrors the token control's state into the binding. It answers that
 * control's events by opening the resend dialog, or by hiding the keyboard and telling the shared
 * home view model to show the transfer form. The masked phone number is written into state only
 * after both observers are registered.
 */
package app.createpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.OtpBinding
import app.util2.observe
import app.navigation2.DigitalAccountHomeViewModel
import app.ui.util.hideKeyboard
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.digitalaccount.presentation.account.open.password.ResendTokenDialog
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.TypeCastException

class TokenFragment : BaseFragment<OtpBinding>() {

    /**
     * Resolved lazily against the host activity as owner, so every fragment of that activity gets
     * the same instance. Touching it while the fragment is detached throws TypeCastException from
     * the owner lambda.
     */
    private val viewModel: CreatePasswordViewModel by lazy {
        getSharedViewModel(CreatePasswordViewModel::class, null, {
            activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }
    /**
     * Same activity scope as viewModel. It is used only to forward the close event to the home
     * flow.
     */
    private val accountViewModel: DigitalAccountHomeViewModel by lazy {
        getSharedViewModel(
                DigitalAccountHomeViewModel::class, null, {
            activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }
    override fun getLayoutRes(): Int = R.layout.fragment_register_token

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Registered before the masked phone is written further down, so that first write already
        // reaches binding.otpState.
        observe(viewModel.registerTokenControl.state, this@TokenFragment) { state ->
            binding.otpState = state
        }

        // Both branches go through homeActivity, so the host must be a DigitalAccountHomeActivity
        // for these events to be handled.
        observe(viewModel.registerTokenControl.events, this@TokenFragment) { event ->
            when (event) {
                is TokenViewModel.ViewEvent.ShowResendDialog -> {
                    ResendTokenDialog().show(homeActivity.supportFragmentManager)
                }
                is TokenViewModel.ViewEvent.CloseScreen -> {
                    // The keyboard is hidden before the home view model switches to the transfer
                    // form, so it is not left open over the next screen.
                    homeActivity.hideKeyboard()
                    accountViewModel.events.send(DigitalAccountHomeViewModel.HomeEvent.ShowTransferForm)
                }
            }
        }

        // Runs on each view creation. With no logged user the mask falls back to an empty string.
        // The copy keeps any token and error already held in the shared state, so a recreated view
        // keeps what was entered.
        with(viewModel.registerTokenControl) {
            val user = loggedUserUseCase.getUser()
            val phoneMask = user?.phoneNumberSecretMask ?: ""
            state.value = getState().copy(maskedPhoneNumber = phoneMask)
        }
    }

    /**
     * The cast throws ClassCastException if any other activity hosts the fragment. It is first
     * evaluated inside an event handler.
     */
    private val homeActivity: DigitalAccountHomeActivity by lazy { activity() as DigitalAccountHomeActivity }

    companion object {
        const val REQUEST_CODE = 0
    }
}
