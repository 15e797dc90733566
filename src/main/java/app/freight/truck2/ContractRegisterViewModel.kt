/*
 * Holds LiveData for a list of option strings and a button state, plus the selected option as a
 * nullable Int that stays null until assigned.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationValidButton

class ContractRegisterViewModel(val analytics: AnalyticsTracker) {

    val options = MutableLiveData<List<String>>()

    val resultState = MutableLiveData<PresentationValidButton>()

    var selectedOption: Int? = null
}
