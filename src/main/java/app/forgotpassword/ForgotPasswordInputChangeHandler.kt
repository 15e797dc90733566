/*
 * Revalidates the passwords on every input change; the passed text itself is ignored.
 */
package app.forgotpassword

class ForgotPasswordInputChangeHandler(
        private val fragment: ForgotPasswordNewPasswordFragment
) : (String) -> Unit {

    override fun invoke(it: String) = with(fragment) {
        viewModel.forgotPasswordNewPasswordControl.validatePasswords()
    }
}
