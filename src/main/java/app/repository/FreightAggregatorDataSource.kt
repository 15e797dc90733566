/*
 * Pages freight aggregator results, keeps concierge preferences, and loads single aggregators or
 * creates a new freight.
 */
package app.repository

import br.com.dalderia.domain.model.Paging
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import br.com.dalderia.domain.model.freight.FreightResult
import io.reactivex.Single
interface FreightAggregatorDataSource {
    /**
     * Every page request takes the current filter and the concierge preferences.
     */
    fun getFreightAggregatorResults(search: Int, page: Int, filter: FreightAggregatorFilter, conciergeStatus: FreightAggregatorConciergePreferences): Single<Paging<FreightAggregatorResult>>
    /**
     * Saving suspends, while getAggregatorConciergePreferences reads synchronously and never
     * returns null.
     */
    suspend fun saveAggregatorConciergePreferences(conciergeStatus: FreightAggregatorConciergePreferences)
    fun getAggregatorConciergePreferences(): FreightAggregatorConciergePreferences
    /**
     * Nullable result: a caller may get no aggregator for the id.
     */
    suspend fun getFreightAggregator(id: String): FreightAggregatorResult.FreightAggregator?
    suspend fun createNewFreight(email: String): FreightResult.NewFreight?
}
