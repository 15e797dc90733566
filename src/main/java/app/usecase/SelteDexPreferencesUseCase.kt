/*
 * Reads concierge preferences for the freight aggregator. Its repository is public so that actions
 * such as the freight fetch can use it.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class SelteDexPreferencesUseCase (
    val freightRepository: FreightAggregatorDataSource,
    val coroutineContextProvider: AppCoroutines,
){

    fun getConciergePreferences(): FreightAggregatorConciergePreferences {
        return freightRepository.getAggregatorConciergePreferences()
    }
}
