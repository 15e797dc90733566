/*
 * Fetches one benefit by id and maps its response to a Benefit.
 */
package app.repository2

import br.com.dalderia.domain.model.Benefit
import app.data.network.TruckDriverApi
import app.repository.BenefitDataSource
import io.reactivex.Maybe

class BenefitRepository(
    private val signedService: TruckDriverApi
) : BenefitDataSource {

    /**
     * The cast is needed because ResponseMapper is a Function<Any, Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBenefits(id: String): Maybe<Benefit> =
        signedService.getBenefit(id).map(ResponseMapper.benefitMapper) as Maybe<Benefit>
}
