/*
 * Pushes each password-reset presentation state into the new-password fragment's binding as its
 * form state.
 */
package app.forgotpassword

import app.auth.password.PasswordResetViewModel

class ForgotPasswordBindingUpdater(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (PasswordResetViewModel.Presentation) -> Unit {
    override fun invoke(state: PasswordResetViewModel.Presentation) {
        fragment.binding.setFormState(state)
    }
}
