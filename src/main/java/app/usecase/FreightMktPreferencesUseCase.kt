/*
 * Returns the marketing preferences for the freight aggregator as the repository supplies them.
 */
package app.usecase

import app.remoteconfig.RemoteConfigSource
import app.repository.MarketingPreferencesSource
import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences

class FreightMktPreferencesUseCase(
    val remoteConfig: RemoteConfigSource,
    val repository: MarketingPreferencesSource,
) {

    /**
     * Reads from the repository on the calling thread.
     */
    fun getMktPreferences(): FreightAggregatorMktPreferences  {
        return repository.getMarketingPreferences()
    }
}
