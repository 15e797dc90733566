/*
 * Reads, replaces and clears the marketing preferences of the freight aggregator.
 */
package app.repository

import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences

interface MarketingPreferencesSource {
    /**
     * Non-null return, so a value exists even after clearMarketingPreferences.
     */
    fun getMarketingPreferences(): FreightAggregatorMktPreferences
    fun clearMarketingPreferences()
    fun setMarketingPreferences(freightAggregatorMktPreferences: FreightAggregatorMktPreferences)
}
