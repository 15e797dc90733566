package app.onboarding

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import extensions.stripFormatting
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the registration. On success it starts auto-login; on failure it shows the error message
 * in a dialog.
 */
class RegisterSubmitCoroutine(
    private val viewModel: RegisterViewModel,
    private val form: RegisterForm,
    private val password: String,
    private val truck: Truck,
) {

    suspend fun run() {

        viewModel.executeSuspend {

            val registerUseCase = viewModel.registerUseCase
            // The use case gets the unmasked form, but the auto-login below reads cpf and password
            // from the form as given.
            val unmaskedForm = form.unmasked()
            // Builds a one-truck composition. The plate has its formatting stripped, and lps
            // carries this class's password.
            val composition = GarreTro(
                description = "Composição 1",
                lps = password,
                trucks = listOf(
                    truck.copy(
                        plateNumber = stripFormatting(truck.plateNumber)
                    )
                )
            )

            // The registration call runs on the use case's io dispatcher.
            withContext(registerUseCase.dispatchers.io()) {
                registerUseCase.register(unmaskedForm, composition)
            }

        }.fold(
            onFailure = {

                viewModel.setSubmitEnabled(false)

                viewModel.analytics.track(AnalyticsEvent.ONBOARDING_PASSWORD_SUBMIT_CLICK, "error", it.code)

                viewModel.effects.value = RegisterViewModel.Effect.ShowErrorDialog(it.message)
            },
            onSuccess = {

                val tempCpf = form.cpf
                val tempPassword = form.password

                viewModel.analytics.track(AnalyticsEvent.ONBOARDING_PASSWORD_SUBMIT_CLICK, "success", "")

                viewModel.viewModelScope.launch {
                    // This runs in viewModelScope as a separate coroutine, so run() returns
                    // without waiting for it. It is cancelled when the ViewModel is cleared.
                    AutoLoginCoroutine(viewModel, cpf = tempCpf, password = tempPassword).run()
                }
            }
        )
    }
}
