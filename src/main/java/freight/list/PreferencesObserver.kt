/*
 * Applies every emitted concierge preferences value to the fragment's binding through
 * setConciergePreferences, so the screen reflects the latest preferences.
 */
package freight.list

import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class PreferencesObserver(
    private val fragment: FreightListFragment,
) : (FreightAggregatorConciergePreferences) -> Unit {

    override fun invoke(preferences: FreightAggregatorConciergePreferences) {
        requireBinding(fragment).setConciergePreferences(preferences)
    }
}
