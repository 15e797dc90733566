/*
 * Logs in with the new credentials after a reset and reports the result to the view model, which
 * clears loading and moves to the success screen either way.
 */
package app.forgotpassword

import app.analytics.AnalyticsEvent
import br.com.dalderia.domain.model.Status

class LoadAutoLoginCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val login: String,
    private val password: String
) {

    suspend fun loadAutoLogin() {
        val result = viewModel.executeSuspend {
            viewModel.loginUseCase.login(login, password)
        }
        // On failure this calls showError, which emits GoToHome(false). On success it tracks a
        // SUCCESS action with an empty code and emits GoToHome(true).
        result.fold(viewModel::showError) {
            viewModel.analytics.trackAction(
                AnalyticsEvent.FORGOTPASS_AUTOLOGIN_LOAD_AUTO,
                Status.SUCCESS.name,
                ""
            )
            viewModel.setLoading(false)
            viewModel.viewActions.setValue(ForgotPasswordViewModel.ForgotPasswordNavigationEvent.GoToHome(true))
        }
    }
}
