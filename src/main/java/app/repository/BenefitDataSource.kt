/*
 * Fetches a Benefit for a phone number.
 */
package app.repository

import br.com.dalderia.domain.model.Benefit
import io.reactivex.Maybe
interface BenefitDataSource {

    /**
     * A Maybe can complete without a value, so subscribers must handle the empty case.
     */
    fun getBenefits(phone: String): Maybe<Benefit>
}
