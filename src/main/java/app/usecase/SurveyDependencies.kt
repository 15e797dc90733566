/*
 * Wraps the application rating repository in a single dependency holder.
 */
package app.usecase

import app.repository.ApplicationRatingRepository

class SurveyDependencies(
    val surveyRepository: ApplicationRatingRepository
)
