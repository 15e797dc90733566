/*
 * Puts the benefit chosen on the details screen into the activity's binding, replacing the one
 * shown.
 */
package app.benefit.ui

import br.com.dalderia.domain.model.Benefit
import br.com.dalderia.presentation.benefit.BenefitDetailsActivity

internal class BenefitSelectAction(
    private val activity: BenefitDetailsActivity,
) : (Benefit) -> Unit {
    override fun invoke(benefit: Benefit) {
        activity.binding.benefit = benefit
    }
}
