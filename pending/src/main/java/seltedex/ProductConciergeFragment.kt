package seltedex

import app.freight.concierge.ConciergeQuestionsFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences

class ProductConciergeFragment : ConciergeQuestionsFragment() {

    /**
     * The options come from the product string array, in resource order.
     */
    override fun getOptions(): List<String> = resources.getStringArray(R.array.freight_concierge_options_product).toList()

    override fun getOptionsAdapter() = WalkthroughControl.WalkthroughStep.PRODUCT

    /**
     * After the product question, the flow moves to the contact step.
     */
    override fun getNavScreen(): ConciergeViewModel.ConciergeEvent = ConciergeViewModel.ConciergeEvent.ShowContactStep

    /**
     * This step's stored answer is read from preferredProduct.
     */
    override fun getPreferenceText(prefs: FreightAggregatorConciergePreferences) = prefs.preferredProduct

    override fun getTitleRes(): Int = R.string.freight_concierge_question_product

    override fun getCompletionStep(): Int = R.string.freight_concierge_question_product_screen_title
}
