/*
 * Saves the register form when its name or phone differs from the last saved values. It then moves
 * to the truck info screen without waiting for the save.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SaveFormIfChanged(private val viewModel: RegisterViewModel) : () -> Unit {
    override fun invoke() {
        val profile = viewModel.toRegisterForm()
        // For example, the same name with a new phone starts a save, while both unchanged skips
        // it.
        if (profile.name != viewModel.lastNameInput || profile.phoneNumber != viewModel.lastPhoneInput) {
            val data = viewModel.toRegisterForm()

            viewModel.viewModelScope.launch {
                val saved = viewModel.executeSuspend {
                    viewModel.registerUseCase.userRepository.saveRegisterForm(data)
                }
                saved.fold({
                    // Failures are ignored
                }, {
                    // These are recorded only on success, so after a failed save the next call
                    // tries again.
                    viewModel.lastNameInput = data.name
                    viewModel.lastPhoneInput = data.phoneNumber
                })
            }
        }

        viewModel.screenEvents.setValue(RegisterViewModel.Screen.OpenTruckInfoScreen)
    }
}
