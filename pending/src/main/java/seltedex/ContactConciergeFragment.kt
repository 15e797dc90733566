package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class ContactConciergeFragment : ConciergeQuestionsFragment() {

    /**
     * The labels come from a string resource array, so they follow the app's resources rather than
     * fixed text.
     */
    override fun getOptions(): List<String> = resources.getStringArray(R.array.freight_concierge_contact_options).toList()

    override fun getOptionsAdapter() = WalkthroughControl.WalkthroughStep.CONTACT

    /**
     * After the contact question, the flow moves to the truck type step.
     */
    override fun getNavScreen(): ConciergeViewModel.ConciergeEvent = ConciergeViewModel.ConciergeEvent.ShowTruckTypeStep

    /**
     * This step's stored answer is read from preferredContactOption.
     */
    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.preferredContactOption

    override fun getTitleRes(): Int = R.string.freight_concierge_question_contact

    override fun getCompletionStep(): Int = R.string.freight_concierge_question_contact_screen_title
}
