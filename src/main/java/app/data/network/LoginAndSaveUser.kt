/*
 * Logs in through the authenticator's service with the user's cpf and password and, only if that
 * call does not throw, stores a copy of the user in the authenticator's preferences under the USER
 * key. It returns true on success, or hands the error to handleAuthError and returns false.
 */
package app.data.network

import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.User

class LoginAndSaveUser(
    private val authService: SignedServiceAuthenticator,
    private val user: User
) {
    suspend operator fun invoke(): Boolean {
        return try {
            // If login throws, control jumps straight to the catch block, so nothing is written to
            // preferences.
            authService.service.login(LoginDto.Request(user.cpf, user.password))
            // Blanks the third and seventh fields before the user is saved
            val userDto = user.copy(
                user.component1(), user.component2(), "", user.component4(),
                user.component5(), user.component6(), ""
            )
            authService.preferences.putObject(PreferencesKey.USER.name, userDto)
            true
        } catch (e: Throwable) {
            authService.handleAuthError(e)
            false
        }
    }
}
