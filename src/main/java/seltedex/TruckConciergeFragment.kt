/*
 * Truck-type step of the concierge questions. It supplies ConciergeQuestionsFragment with the
 * truck option strings, the TRUCK_TYPE walkthrough step, the currentTruck preference, its title
 * texts, and ShowProductStep as its navigation event.
 */
package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class TruckConciergeFragment : ConciergeQuestionsFragment() {

    override val options: List<String> get() = resources.getStringArray(R.array.freight_concierge_options_truck).toList()

    override val optionsAdapter get() = WalkthroughControl.WalkthroughStep.TRUCK_TYPE

    override val navScreen: ConciergeViewModel.ConciergeEvent get() = ConciergeViewModel.ConciergeEvent.ShowProductStep

    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.currentTruck

    /**
     * Of the three question steps, only this one overrides continueText, using the
     * walkthrough-finish string, while the contact and product steps leave it to the base class.
     */
    override val continueText: Int get() = R.string.freight_concierge_walkthrough_finish

    override val titleRes: Int get() = R.string.freight_concierge_question_truck

    override val completionStep: Int get() = R.string.freight_concierge_question_truck_screen_title
}
