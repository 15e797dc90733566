/*
 * Runs the new-password step on the shared forgot-password ViewModel. Keyboard status and both
 * input fields feed small handler objects that receive this fragment, and the password layout is
 * linked to the field used for confirmation. Four ViewModel streams are observed with this
 * fragment as lifecycle owner. Reset events trigger a retry, navigation events show dialogs, view
 * actions go to the success navigator, and state updates go to the binding updater.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.password.PasswordResetViewModel.PasswordResetEvent
import app.base.BaseFragment
import app.databinding.LoginFormBinding6
import app.ui.util.hideKeyboardForFragment
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.ui.util.observeKeyboardStatus
import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordNewPasswordFragment : BaseFragment<LoginFormBinding6>() {
    val viewModel by sharedViewModel<ForgotPasswordViewModel>()

    override fun getLayoutRes() = R.layout.fragment_forgot_pass_new_password

    /**
     * Lazy cast, as in the CPF step; it requires ForgotPasswordActivity as host.
     */
    val forgotPasswordActivity by lazy { requireActivity() as ForgotPasswordActivity }

    override fun onResume() {
        forgotPasswordActivity.setToolbarTitle(getString(R.string.forgot_psw_toolbar_psw))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLoginPresenter(viewModel)

        compositeDisposable.add(
            subscribeWith(
                forgotPasswordActivity.observeKeyboardStatus(binding.rootLayout),
                ForgotPasswordKeyboardStatusHandler(
                    this
                )
            )
        )
        compositeDisposable.add(
            binding.passwordField.observeTextInput(
                filter = ForgotPasswordInputChangeHandler(this)
            )
        )
        compositeDisposable.add(
            binding.emailField.observeTextInput(
                filter = ForgotPasswordErrorClearHandler(this)
            )
        )

        // The view named emailField is the confirmation input of passwordLayout.
        binding.passwordLayout.setConfirmPasswordEditText(binding.emailField)

        // An unexpected error re-sends the reset with the values already entered. CPF and token
        // come from the SMS control, and both passwords come from the new-password control's
        // current state.
        viewModel.forgotPasswordNewPasswordControl.events.observeValues(this) { event ->
            when (event) {
                is PasswordResetEvent.UnexpectedErrorEvent -> {
                    hideKeyboardForFragment()
                    val forgotPasswordViewModel = viewModel
                    val cpf = forgotPasswordViewModel.forgotPasswordSmsControl.getCpfState().cpf
                    val token = forgotPasswordViewModel.forgotPasswordSmsControl.getTokenState().token
                    val newPassword = forgotPasswordViewModel.forgotPasswordNewPasswordControl.currentState().password
                    val passwordConfirmation =
                        forgotPasswordViewModel.forgotPasswordNewPasswordControl.currentState().confirmPassword
                    // Loading is set before the launch, so the UI reflects progress while
                    // resetPassword suspends.
                    forgotPasswordViewModel.setLoading(true)
                    // viewModelScope ties the call to the shared ViewModel, so it keeps running if
                    // this fragment's view is destroyed and is cancelled only when the ViewModel
                    // is cleared.
                    forgotPasswordViewModel.viewModelScope.launch {
                        // Argument order is token, new password, confirmation, then CPF.
                        forgotPasswordViewModel.resetPassword(token, newPassword, passwordConfirmation, cpf)
                    }
                }
            }
        }

        // DismissDialogAction shows the expired-token message, and ShowDialogError shows the
        // event's description as an error dialog.
        viewModel.navigationEvents.observeValues(this) { event ->
            when (event) {
                is ForgotPasswordViewModel.ForgotPasswordViewAction.DismissDialogAction -> forgotPasswordActivity.showDescriptionDialog(
                    getString(R.string.forgot_psw_expired_token)
                )
                is ForgotPasswordViewModel.ForgotPasswordViewAction.ShowDialogError -> forgotPasswordActivity.showErrorDialogForActivity(
                    event.description
                )
            }
        }

        viewModel.viewActions.observeValues(this, ForgotPasswordSuccessNavigator(this))
        viewModel.forgotPasswordNewPasswordControl.state.observeValues(this, ForgotPasswordBindingUpdater(this))

        sendScreenName(ScreenName.FORGOTPASSWORD_NEW)
    }
}
