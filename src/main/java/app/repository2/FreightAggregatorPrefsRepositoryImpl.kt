/*
 * Stores the freight aggregator marketing preferences as one object in SecureJsonPreferences under
 * a single fixed key. Reads fall back to a default-constructed instance, and clearing removes that
 * key.
 */
package app.repository2

import app.repository.MarketingPreferencesSource
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences
import storage.SecureJsonPreferences

class FreightAggregatorPrefsRepositoryImpl(
    private val preferences: SecureJsonPreferences
) : MarketingPreferencesSource {

    override fun getMarketingPreferences(): FreightAggregatorMktPreferences {
        // When getObject yields null, a fresh default instance is returned but not written back,
        // so callers never get null.
        return preferences.getObject(prefsKey, FreightAggregatorMktPreferences::class.java)
            ?: FreightAggregatorMktPreferences()
    }

    override fun setMarketingPreferences(prefs: FreightAggregatorMktPreferences) {
        preferences.putObject(prefsKey, prefs)
    }

    override fun clearMarketingPreferences() {
        preferences.remove(prefsKey)
    }

    companion object {
        /**
         * The key is the enum constant's name, so renaming that constant would leave values stored
         * under the old name unread.
         */
        private val prefsKey = PreferencesKey.FREIGHT_AGGREGATOR_MKT_PREFS.name
    }
}
