/*
 * Bottom-sheet dialog for resending the password-reset token, working on the reset view model
 * owned by the host activity. Its own DialogViewModel only signals dismissal, while the SMS
 * control's resend and token states fill the binding.
 */
package br.com.dalderia.presentation.forgot.password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.databinding.ProgressButtonBindingBase
import ui.dialogs.DialogViewModel
import app.forgotpassword.ForgotPasswordViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordResendTokenDialog : BaseBottomSheetDialog<ProgressButtonBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.dialog_forgot_password_resend_token
    private val viewModel: DialogViewModel by viewModel()
    /**
     * Resolved from the host activity's ViewModelStore, so the dialog sees the same SMS control as
     * the activity. The cast throws if the dialog has no activity when this is first read.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })

    private fun observeData() {
        // Any event dismisses the dialog, allowing state loss so the dismissal does not throw
        // after the state has been saved.
        viewModel.events.observeValues(this) { dismissAllowingStateLoss() }
        forgotPasswordViewModel.forgotPasswordSmsControl.resendState.observeValues(this) { presentation ->
            binding.setSelectedItem(presentation)
        }
        forgotPasswordViewModel.forgotPasswordSmsControl.tokenState.observeValues(this) { presentation ->
            binding.setTitle(presentation.maskedPhoneNumber)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(forgotPasswordViewModel)
        observeData()
        // savedInstanceState is null the first time the dialog is shown.
        viewModel.restoreState(savedInstanceState)
    }
}
