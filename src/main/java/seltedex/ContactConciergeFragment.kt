/*
 * Contact-preference step of the concierge questions. It only fills the ConciergeQuestionsFragment
 * hooks: the contact option strings, the CONTACT walkthrough step, the preferredContactOption
 * field of the saved preferences, its title texts, and ShowTruckTypeStep as its navigation event.
 */
package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class ContactConciergeFragment : ConciergeQuestionsFragment() {

    override val options: List<String> get() = resources.getStringArray(R.array.freight_concierge_contact_options).toList()

    override val optionsAdapter get() = WalkthroughControl.WalkthroughStep.CONTACT

    override val navScreen: ConciergeViewModel.ConciergeEvent get() = ConciergeViewModel.ConciergeEvent.ShowTruckTypeStep

    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.preferredContactOption

    override val titleRes: Int get() = R.string.freight_concierge_question_contact

    override val completionStep: Int get() = R.string.freight_concierge_question_contact_screen_title
}
