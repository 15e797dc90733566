/*
 * Holds the freight screen's state for observers: the preferences use case, an analytics tracker,
 * a seen-dialog flag and one-shot navigation events.
 */
package app.freight4

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.FreightMktPreferencesUseCase

class FreightViewModel(
    val freightAggregatorMktUseCases: FreightMktPreferencesUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    enum class FreightEvent { FREIGHT_SCREEN, DISMISS }

    val seenDialog = MutableLiveData<Boolean>()

    val events = SingleEventLiveData<FreightEvent>()
}
