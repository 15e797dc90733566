package app.forgotpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.FragmentForgotPassCpfBinding
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.ui.util.observeValues
import app.ui.util.onKeyboardStateChange
import app.ui.util.subscribeWith
import app.validation.ValidationResult
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordCpfFragment : BaseFragment<FragmentForgotPassCpfBinding>() {
    /**
     * This is shared with the activity, so the later steps read the same smsControl state set
     * here.
     */
    val viewModel by sharedViewModel<ForgotPasswordViewModel>()
    private val forgotPasswordActivity by lazy { activity() as ForgotPasswordActivity }

    override fun getLayoutRes() = R.layout.fragment_forgot_pass_cpf

    override fun onResume() {
        forgotPasswordActivity.setToolbarTitle(getString(R.string.forgot_password))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.form = viewModel

        compositeDisposable.add(observeTextInput(binding.etCpf) {
            val control = viewModel.smsControl
            // This validates the cpf already held in state, not the callback's text. It depends on
            // state having been updated from the field before this runs.
            val isCpfValid =
                control.validator.validate(control.currentState().cpf).status == ValidationResult.Status.VALID
            control.cpfState.value = control.currentState().copy(isCpfValid = isCpfValid)
        })

        compositeDisposable.add(forgotPasswordActivity.onKeyboardStateChange(binding.clRoot)
            .subscribeWith { keyboardStatus ->
                val control = viewModel.smsControl
                // Copying the current state changes only the keyboard flag and keeps isCpfValid
                // and the cpf.
                control.cpfState.value =
                    control.currentState().copy(isKeyboardClosed = keyboardStatus == KeyboardState.CLOSED)
            })

        viewModel.smsControl.cpfState.observeValues(this) {
            binding.state = it
        }

        sendScreenName(ScreenName.FORGOTPASSWORD_CPF)
    }
}
