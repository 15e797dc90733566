/*
 * Runs the CPF step of password recovery on a ViewModel shared with the host activity. Each text
 * change re-validates the CPF held in cpfState, and each keyboard change sets the field's
 * visibility. Both write a copied cpfState value, and an observer pushes every value into the
 * binding, so the layout reacts only to that state.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.LoginFormBinding5
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.ui.util.observeKeyboardStatus
import app.util2.subscribeWith
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordCpfFragment : BaseFragment<LoginFormBinding5>() {
    val viewModel by sharedViewModel<ForgotPasswordViewModel>()
    /**
     * Lazy so requireActivity runs only after attachment; the cast throws if any other activity
     * hosts this fragment.
     */
    private val forgotPasswordActivity by lazy { requireActivity() as ForgotPasswordActivity }

    override fun getLayoutRes() = R.layout.fragment_forgot_pass_cpf

    override fun onResume() {
        forgotPasswordActivity.setToolbarTitle(getString(R.string.forgot_password))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setForm(viewModel)

        // Validates the CPF stored in cpfState, not the text handed to this callback.
        compositeDisposable.add(binding.emailField.observeTextInput {
            val control = viewModel.forgotPasswordSmsControl
            val isCpfValid =
                control.cpfValidatorUseCase.validate(control.getCpfState().cpf).type == Validator.ValidationError.VALID
            // copy keeps every other field: a VALID result sets showValidButton to true, and any
            // other validation type sets it to false.
            control.cpfState.value = control.getCpfState().copy(showValidButton = isCpfValid)
        })

        // showTextField is true only for CLOSED, so any other keyboard state hides the field.
        compositeDisposable.add(subscribeWith(forgotPasswordActivity.observeKeyboardStatus(binding.container), onNext = { keyboardStatus ->
                val control = viewModel.forgotPasswordSmsControl
                control.cpfState.value =
                    control.getCpfState().copy(showTextField = keyboardStatus == KeyboardState.CLOSED)
            }))

        viewModel.forgotPasswordSmsControl.cpfState.observeValues(this) {
            binding.setState(it)
        }

        sendScreenName(ScreenName.FORGOTPASSWORD_CPF)
    }
}
