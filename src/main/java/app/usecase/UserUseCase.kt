/*
 * Exposes a single user repository as a public property, with no logic of its own.
 */
package app.usecase

import app.repository.UserRepository

class UserUseCase(
    val userRepository: UserRepository
) {
}
