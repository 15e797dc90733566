/*
 * Pushes each benefit details state into the activity's binding so the layout can show it.
 */
package app.benefit.ui

import br.com.dalderia.presentation.benefit.BenefitDetailsActivity

internal class ViewStateAction(
    private val activity: BenefitDetailsActivity
) : (BenefitDetailsViewModel.BenefitDetailsState) -> Unit {
    override fun invoke(state: BenefitDetailsViewModel.BenefitDetailsState) {
        activity.binding.detailState = state
    }
}
