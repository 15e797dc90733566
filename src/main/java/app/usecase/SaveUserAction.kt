/*
 * Suspending action that saves a user's email, phone and SMS token through its owner's user
 * repository.
 */
package app.usecase

import app.util2.AppUtils2

class SaveUserAction(
    private val owner: SmsTokenValidator,
    private val userId: String,
    private val email: String,
    private val phone: String,
    private val token: String
) {
    /**
     * Only the token is stripped of formatting; the other values are sent as given.
     */
    suspend operator fun invoke() {
        owner.userRepository.updateProfile(userId, email, phone, AppUtils2.stripFormatting(token))
    }
}
