/*
 * Holds the state of an option-choice screen: a valid-button state, the option labels and a
 * selected index that starts as null.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationValidButton

class TruckRenavamViewModel(
    val analytics: AnalyticsTracker
) {
    val stateLiveData = MutableLiveData<PresentationValidButton>()
    val optionsLiveData = MutableLiveData<List<String>>()

    var selectedIndex: Int? = null

}
