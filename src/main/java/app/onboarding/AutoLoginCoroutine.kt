/*
 * Logs the user in with the CPF and password this was built with, running the call through the
 * view model's executeSuspend and reporting the result to analytics. Both outcomes disable submit
 * and emit GoToRegisterSuccess, whose flag is true only when the login succeeded.
 */
package app.onboarding

import app.analytics.AnalyticsEvent

class AutoLoginCoroutine(
    private val viewModel: RegisterViewModel,
    private val cpf: String,
    private val password: String,
) {
    suspend fun run() {

        viewModel.executeSuspend {
            viewModel.loginUseCase.login(cpf = cpf, password = password)
        }.fold(
            error = {

                viewModel.analytics.trackAction(AnalyticsEvent.ONBOARDING_AUTOLOGIN_LOAD_AUTO, "error", it.code)

                viewModel.setSubmitEnabled(false)
                viewModel.screenEvents.setValue(RegisterViewModel.Screen.GoToRegisterSuccess(false))

            },
            success = {

                viewModel.analytics.trackAction(AnalyticsEvent.ONBOARDING_AUTOLOGIN_LOAD_AUTO, "success", "")

                viewModel.setSubmitEnabled(false)
                viewModel.screenEvents.setValue(RegisterViewModel.Screen.GoToRegisterSuccess(true))
            }
        )
    }
}
