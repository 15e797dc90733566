package app.repository

import br.com.dalderia.domain.model.ApplicationRated
import br.com.dalderia.domain.model.ApplicationRating
import br.com.dalderia.domain.model.Quiz
import io.reactivex.Completable
import io.reactivex.Maybe
/**
 * Reads return wrapped results and writes return Completable, except getApplicationRated, which returns
 * its value directly.
 */
interface ApplicationRatingRepository {

    fun getApplicationRating(): Maybe<ApplicationRating>

    fun getApplicationRated(): ApplicationRated?

    fun saveRatingStatus(id:String, status: Boolean): Completable

    fun sendApplicationRated(applicationRated: ApplicationRated): Completable

    fun fetchRatingStatus(id:String): Completable

    fun getQuiz(): Maybe<Quiz>
}
