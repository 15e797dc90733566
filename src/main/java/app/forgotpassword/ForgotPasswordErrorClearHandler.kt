/*
 * Reruns password validation on the new-password control for each string it receives; the string
 * itself is ignored.
 */
package app.forgotpassword

class ForgotPasswordErrorClearHandler(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (String) -> Unit {

    override fun invoke(it: String) = with(fragment) {
        viewModel.forgotPasswordNewPasswordControl.validatePasswords()
    }
}
