/*
 * Suspend function object that submits the RegisterForm with the GarreTro through
 * TruckRegistrationUseCase's user repository, passing the form as given rather than unmasked.
 */
package app.usecase

import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro

class RegisterTruckCoroutine(
        private val useCase: TruckRegistrationUseCase,
        private val registerForm: RegisterForm,
        private val garreTro: GarreTro
) : suspend () -> Unit {

    override suspend fun invoke() {
        useCase.userRepository.submitRegisterForm(registerForm, garreTro)
    }
}
