/*
 * Reads and submits app ratings, quizzes and suggestions through the signed API as Rx streams,
 * mapping DTOs to domain models. A rating that fails to send is saved in secure preferences under
 * one key, which getApplicationRated reads back, and a successful send clears that key.
 */
package app.repository2

import app.data.network.TruckDriverApi
import app.repository.ApplicationRatingRepository
import storage.SecureJsonPreferences
import br.com.dalderia.data.remote.dto.ApplicationRatingDto
import br.com.dalderia.data.remote.dto.QuizDto
import br.com.dalderia.data.remote.dto.SuggestionDto
import br.com.dalderia.domain.model.ApplicationRated
import br.com.dalderia.domain.model.ApplicationRating
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.Quiz
import io.reactivex.Completable
import io.reactivex.Maybe
class RatingRepository(
    private val signedService: TruckDriverApi,
    private val preferences: SecureJsonPreferences,
) : ApplicationRatingRepository {

    override fun getApplicationRating(): Maybe<ApplicationRating> =
        signedService.getCurrentReview()
            .map { it.toApplicationRating() }

    /**
     * Only sendApplicationRated writes this key, which it does on failure, and it removes the key
     * on success.
     */
    override fun getApplicationRated(): ApplicationRated? =
        preferences.getObject(PreferencesKey.APPLICATION_RATING.name, ApplicationRated::class.java)

    override fun getQuiz(): Maybe<Quiz> =
        signedService.getCurrentQuiz()
            .map { it.toQuiz() }

    override fun fetchRatingStatus(suggestion: String): Completable =
        signedService.sendSuggestion(SuggestionDto.Request(suggestion))

    /**
     * The preference writes are side effects of the returned Completable, so nothing is saved or
     * cleared until it is subscribed.
     */
    override fun sendApplicationRated(applicationRated: ApplicationRated): Completable =
        signedService.updateApplicationRating(
            applicationRated.id, ApplicationRatingDto.Request(
                applicationRated.ratingType, applicationRated.description
            )
        )
            .doOnError { preferences.putObject(PreferencesKey.APPLICATION_RATING.name, applicationRated) }
            .doOnComplete { preferences.remove(PreferencesKey.APPLICATION_RATING.name) }

    /**
     * Sends the boolean as the quiz answer for the given quiz id.
     */
    override fun saveRatingStatus(id: String, ratingStatus: Boolean): Completable =
        signedService.submitQuiz(id, QuizDto.Request(ratingStatus))
}
