/*
 * Suspending action that registers a user through its owner's repository after normalizing some of
 * the input fields.
 */
package app.usecase

import app.util2.AppUtils2

class UpdateUserAction(
    private val owner: ProfileUseCase,
    private val userName: String,
    private val document: String,
    private val phone: String,
    private val email: String,
    private val password: String
) {
    /**
     * Leading whitespace is trimmed from the name, document and email are stripped of formatting,
     * and phone and password pass through unchanged.
     */
    suspend operator fun invoke() {
        owner.userRepository.registerUser(
            userName.trimStart().toString(),
            AppUtils2.stripFormatting(document),
            phone,
            AppUtils2.stripFormatting(email),
            password
        )
    }
}
