/*
 * Product step of the concierge questions, built only from ConciergeQuestionsFragment overrides:
 * the product option strings, the PRODUCT walkthrough step, the preferredProduct preference and
 * its title texts.
 */
package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class ProductConciergeFragment : ConciergeQuestionsFragment() {

    override val options: List<String> get() = resources.getStringArray(R.array.freight_concierge_options_product).toList()

    override val optionsAdapter get() = WalkthroughControl.WalkthroughStep.PRODUCT

    /**
     * Points onward to ShowContactStep. The contact step in turn names ShowTruckTypeStep, and the
     * truck step names ShowProductStep.
     */
    override val navScreen: ConciergeViewModel.ConciergeEvent get() = ConciergeViewModel.ConciergeEvent.ShowContactStep

    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.preferredProduct

    override val titleRes: Int get() = R.string.freight_concierge_question_product

    override val completionStep: Int get() = R.string.freight_concierge_question_product_screen_title
}
