/*
 * Applies one concierge step's answer to the ViewModel's preferences, publishes the result and
 * then persists it. Because of this order, observers see the same value that is being saved.
 */
package app.freight3

import app.freight3.ConciergeViewModel.ConciergeEvent

class FreightPreferenceUpdater(
    private val viewModel: ConciergeViewModel,
    private val action: ConciergeEvent,
    private val value: String?
) {
    /**
     * Suspends because saving goes through the repository's suspend call.
     */
    suspend operator fun invoke() {
        viewModel.updatePreferencesFromEvent(action, value)
        viewModel.notifyPreferencesUpdate()
        viewModel.saveUserPreferences()
    }
}

private fun ConciergeViewModel.updatePreferencesFromEvent(action: ConciergeEvent, value: String?) {
    // Each event stores the answer in a different field. ShowProductStep sets currentTruck and
    // marks the form filled, ShowTruckTypeStep sets preferredContactOption, and ShowContactStep
    // sets preferredProduct. Any other event leaves preferences unchanged, yet they are still
    // published and saved.
    preferences = when (action) {
        is ConciergeEvent.ShowProductStep -> preferences.copy(currentTruck = value, hasFilledConciergeForm = true)
        is ConciergeEvent.ShowTruckTypeStep -> preferences.copy(preferredContactOption = value)
        is ConciergeEvent.ShowContactStep -> preferences.copy(preferredProduct = value)
        else -> preferences
    }
}

private fun ConciergeViewModel.notifyPreferencesUpdate() {
    preferencesLiveData.value = preferences
}

private suspend fun ConciergeViewModel.saveUserPreferences() {
    freightUseCase.freightRepository.saveAggregatorConciergePreferences(preferences)
}
