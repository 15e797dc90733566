/*
 * Submits the registration form together with a one-truck composition, then reports both outcomes
 * under the password-submit analytics event. A failure disables submit and shows its message in an
 * error dialog. A success starts auto-login in a new coroutine on the view model's scope.
 */
package app.onboarding

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import app.util2.AppUtils2.stripFormatting
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterSubmitCoroutine(
    private val viewModel: RegisterViewModel,
    private val form: RegisterForm,
    private val compositionTypeId: String,
    private val truck: Truck,
) {

    suspend fun run() {

        viewModel.executeSuspend {

            val registerUseCase = viewModel.registerUseCase
            // The unmasked copy of the form is the one sent to the repository.
            val unmaskedForm = form.unmasked()
            // Builds a one-truck composition of the chosen type. The plate has its formatting
            // stripped.
            val composition = GarreTro(
                name = "Composição 1",
                type = compositionTypeId,
                trucks = listOf(
                    truck.copy(
                        plateNumber = truck.plateNumber.stripFormatting()
                    )
                )
            )

            // The repository call runs in the context the use case's provider supplies, not in the
            // caller's context.
            withContext(registerUseCase.coroutineContextProvider.getCoroutineContext()) {
                registerUseCase.userRepository.submitRegisterForm(unmaskedForm, composition)
            }

        }.fold(
            error = {

                viewModel.setSubmitEnabled(false)

                viewModel.analytics.trackAction(AnalyticsEvent.ONBOARDING_PASSWORD_SUBMIT_CLICK, "error", it.code)

                viewModel.effects.setValue(RegisterViewModel.Effect.ShowErrorDialog(it.message))
            },
            success = {

                val tempCpf = form.cpf
                val tempPassword = form.password

                viewModel.analytics.trackAction(AnalyticsEvent.ONBOARDING_PASSWORD_SUBMIT_CLICK, "success", "")

                viewModel.viewModelScope.launch {
                    // The login is launched rather than awaited, so run can return before
                    // auto-login finishes; the credentials come from the original form and not
                    // from the unmasked copy.
                    AutoLoginCoroutine(viewModel, cpf = tempCpf, password = tempPassword).run()
                }
            }
        )
    }
}
