/*
 * Validates CPF and password input, and performs the login call through the user and session
 * repositories. The suspend call runs on the context supplied by AppCoroutines.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.SessionDataSource
import app.repository.UserRepository
import app.util2.AppUtils2
import app.validation.Validator
import app.validation.ValidatorResult
import app.validation2.DocumentValidator
import kotlinx.coroutines.withContext

class LoginUseCase(
    private val validatorResult: Validator,
    private val userRepository: UserRepository,
    private val firebaseTokenRepository: SessionDataSource,
    private val coroutineContextProvider: AppCoroutines
) {

    /**
     * The two repository calls run one after the other on the injected coroutine context; if the
     * first throws, the session is not reset.
     */
    suspend fun login(cpf: String, password: String): Unit = withContext(coroutineContextProvider.getCoroutineContext()) {
        // The CPF is passed through AppUtils2.stripFormatting before it reaches the repository, so
        // the raw input may keep its formatting.
        userRepository.changePassword(AppUtils2.stripFormatting(cpf), password)
        firebaseTokenRepository.resetSession()
    }

    /**
     * The checks run in order and stop at the first failure. An empty CPF returns cpfRequired
     * without the password being looked at. Only when all four checks pass does it return a
     * default ValidatorResult().
     */
    fun validateCredentials(cpf: String, password: String): ValidatorResult = when {
        cpf.isEmpty() -> validatorResult.cpfRequired()
        !DocumentValidator.isValidCpf(cpf) -> validatorResult.invalidCpf()
        password.isEmpty() -> validatorResult.passwordRequired()
        !DocumentValidator.hasMinimumLength(password) -> validatorResult.invalidPassword()
        else -> ValidatorResult()
    }
}
