/*
 * Holds the user repository and coroutine provider. getUser delegates to the repository and may
 * return null.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.UserRepository
import br.com.dalderia.domain.model.User

class UserUseCases(
    val userRepository: UserRepository,
    val coroutineContextProvider: AppCoroutines
) {

    fun getUser(): User? = userRepository.getUser()
}
