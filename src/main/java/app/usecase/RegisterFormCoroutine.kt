/*
 * Suspend function object that saves the unmasked RegisterForm through TruckRegistrationUseCase's
 * user repository, on the caller's context.
 */
package app.usecase

import br.com.dalderia.domain.model.RegisterForm

class RegisterFormCoroutine(
        private val useCase: TruckRegistrationUseCase,
        private val registerForm: RegisterForm
) : suspend () -> Unit {
    override suspend fun invoke() {
        useCase.userRepository.saveRegisterForm(registerForm.unmasked())
    }
}
