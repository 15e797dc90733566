/*
 * Sends an application rating to the rating repository. The returned Completable subscribes on the
 * io scheduler and completes when the repository's send does.
 */
package app.usecase

import app.repository.ApplicationRatingRepository
import br.com.dalderia.domain.model.ApplicationRated
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SurveyUseCase(
    val surveyRepository: ApplicationRatingRepository
) {

    fun submitSurvey(applicationRated: ApplicationRated): Completable =
        surveyRepository.sendApplicationRated(applicationRated)
            .subscribeOn(Schedulers.io())
}
