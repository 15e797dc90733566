package app.createpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.binding.OtpBinding
import app.extensions.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import app.ui.util.hideKeyboard
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.digitalaccount.presentation.account.open.password.ResendTokenDialog
import app.util5.r_2
import kotlin.TypeCastException

class TokenFragment : BaseFragment<OtpBinding>() {

    /**
     * Lazy, so the lambda runs on first read; it throws if the fragment has no activity by then.
     */
    private val viewModel: CreatePasswordViewModel by lazy {
        r_2.k(this, CreatePasswordViewModel::class, null, {
            activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }
    /**
     * Same activity-based lookup as the view model above, with the same failure when the fragment
     * is detached.
     */
    private val accountViewModel: DigitalAccountHomeViewModel by lazy {
        r_2.k(this,
                DigitalAccountHomeViewModel::class, null, {
            activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null)
    }
    override val layoutRes: Int = R.layout.fragment_register_token

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // The binding state is taken from registerTokenControl, not from the fragment's own view
        // model.
        observeValues(viewModel.registerTokenControl.state, this@TokenFragment) { state ->
            binding.otpState = state
        }

        observeValues(viewModel.registerTokenControl.events, this@TokenFragment) { event ->
            when (event) {
                is TokenViewModel.ViewEvent.ShowResendDialog -> {
                    ResendTokenDialog().show(homeActivity.supportFragmentManager)
                }
                is TokenViewModel.ViewEvent.CloseScreen -> {
                    // The keyboard is hidden before the home screen switches to the transfer form.
                    homeActivity.hideKeyboard()
                    accountViewModel.events.l(DigitalAccountHomeViewModel.HomeEvent.ShowTransferForm)
                }
            }
        }

        // Only the mask is replaced; token and error keep their current values.
        with(viewModel.registerTokenControl) {
            val user = loggedUserUseCase.getUser()
            // No user or no mask yields an empty string.
            val phoneMask = user?.phoneNumberSecretMask ?: ""
            state.l(getState().copy(maskedPhoneNumber = phoneMask))
        }
    }

    /**
     * Cast happens on first use and fails if the host is not DigitalAccountHomeActivity.
     */
    private val homeActivity: DigitalAccountHomeActivity by lazy { activity() as DigitalAccountHomeActivity }

    companion object {
        const val REQUEST_CODE = 0
    }
}
