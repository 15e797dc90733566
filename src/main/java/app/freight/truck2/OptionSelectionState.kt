/*
 * Keeps an option list and a chosen index, and derives the chosen text from both.
 */
package app.freight.truck2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.presentation.model.PresentationValidButton

class OptionSelectionState(val analytics: AnalyticsTracker) {

  val stateData = MutableLiveData<PresentationValidButton>()

  val optionsData = MutableLiveData<List<String>>()

  /**
   * Empty when the options or the index are unset; an out-of-range index throws.
   */
  val selectedOption: String
    get() {
      return optionsData.value
          ?.let { options -> selectedIndex?.let { options[it] } }.orEmpty()
    }

  var selectedIndex: Int? = null
}
