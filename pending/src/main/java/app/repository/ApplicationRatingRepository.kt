package app.repository

import br.com.dalderia.domain.model.ApplicationRated
import br.com.dalderia.domain.model.ApplicationRating
import br.com.dalderia.domain.model.Quiz
import ok.a_2
import ok.h_2

/**
 * Reads return wrapped results and writes return a_2, except getApplicationRated, which returns
 * its value directly.
 */
interface ApplicationRatingRepository {

    fun getApplicationRating(): h_2<ApplicationRating>

    fun getApplicationRated(): ApplicationRated

    fun saveRatingStatus(id:String, status: Boolean): a_2

    fun sendApplicationRated(applicationRated: ApplicationRated): a_2

    fun fetchRatingStatus(id:String): a_2

    fun getQuiz(): h_2<Quiz>
}
