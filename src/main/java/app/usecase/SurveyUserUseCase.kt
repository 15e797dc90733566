/*
 * Holds a rating repository and a user repository as public properties, with no logic of its own.
 */
package app.usecase

import app.repository.ApplicationRatingRepository
import app.repository.UserRepository

class SurveyUserUseCase(
    val surveyRepository: ApplicationRatingRepository,
    val userRepository: UserRepository
) {
}
