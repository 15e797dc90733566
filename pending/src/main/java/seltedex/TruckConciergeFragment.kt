package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class TruckConciergeFragment : ConciergeQuestionsFragment() {

    override fun getOptions(): List<String> = resources.getStringArray(R.array.freight_concierge_options_truck).toList()

    override fun getOptionsAdapter() = WalkthroughControl.WalkthroughStep.TRUCK_TYPE

    /**
     * After the truck question, the flow moves to the product step.
     */
    override fun getNavScreen(): ConciergeViewModel.ConciergeEvent = ConciergeViewModel.ConciergeEvent.ShowProductStep

    /**
     * This step's stored answer is read from currentTruck.
     */
    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.currentTruck

    /**
     * Only this step overrides the continue label, using the walkthrough-finish text.
     */
    override fun getContinueText(): Int = R.string.freight_concierge_walkthrough_finish

    override fun getTitleRes(): Int = R.string.freight_concierge_question_truck

    override fun getCompletionStep(): Int = R.string.freight_concierge_question_truck_screen_title
}
