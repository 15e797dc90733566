package app.forgotpassword

import app.auth.password.PasswordResetViewModel

/**
 * Pushes every reset state into the binding.
 */
class ForgotPasswordBindingUpdater(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (PasswordResetViewModel.PasswordResetState) -> Unit {
    override fun invoke(state: PasswordResetViewModel.PasswordResetState) {
        fragment.binding.formState = state
    }
}
