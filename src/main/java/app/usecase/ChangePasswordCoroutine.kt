/*
 * Suspend function object that sends the current and new password to the account repository:
 * changePassword when opened from settings, registerPassword otherwise, on the caller's context.
 */
package app.usecase

class ChangePasswordCoroutine(
        private val fromSettings: Boolean,
        private val useCase: PasswordUseCase,
        private val currentPsw: String,
        private val newPsw: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (fromSettings) {
            useCase.digitalAccountRepository.changePassword(currentPsw, newPsw)
        } else {
            useCase.digitalAccountRepository.registerPassword(currentPsw, newPsw)
        }
    }
}
