/*
 * Runs a password reset through the forgot-password use case on the context its provider supplies,
 * then sends a failed result to the view model's reset error display. A successful result starts
 * an automatic login with the same email and password.
 */
package app.forgotpassword

import androidx.lifecycle.viewModelScope
import app.usecase.SaveUserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
    private val token: String,
    private val password: String,
    private val repeatPassword: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.executeSuspend {
            val useCase = viewModel.forgotPasswordUseCase
            // withContext moves only the save onto the provided context and resumes on the
            // caller's context once it returns.
            withContext(useCase.coroutineContextProvider.getCoroutineContext()) {
                SaveUserAction(
                    useCase,
                    email,
                    token,
                    password,
                    repeatPassword
                )()
            }
        }

        // On success the user is logged in automatically
        result.fold(viewModel::showErrorResetPassword) {
            // The login is launched in viewModelScope, not awaited, so invoke returns before it
            // ends and the login is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch { LoadAutoLoginCoroutine(viewModel, email, password).loadAutoLogin() }
        }
    }
}
