/*
 * Turns each ConciergeEvent into a navigation call on the concierge activity, and can be passed
 * anywhere a plain event callback is expected. The summary and walkthrough events replace the root
 * fragment. The three step events add a fragment on top of the current one. The close event
 * finishes the activity.
 */
package app.freight3

import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import seltedex.ContactConciergeFragment
import seltedex.ProductConciergeFragment
import seltedex.TruckConciergeFragment

class ConciergeNavigationHandler(private val activity: FreightAggregatorConciergeActivity) : (ConciergeViewModel.ConciergeEvent) -> Unit {
    override fun invoke(event: ConciergeViewModel.ConciergeEvent) {
        when (event) {
            ConciergeViewModel.ConciergeEvent.ShowSummary -> activity.setRootFragment(ConciergeSummaryFragment())
            ConciergeViewModel.ConciergeEvent.ShowWalkthrough -> activity.setRootFragment(WalkthroughFragment())
            ConciergeViewModel.ConciergeEvent.ShowProductStep -> activity.addFragment(TruckConciergeFragment())
            ConciergeViewModel.ConciergeEvent.ShowContactStep -> activity.addFragment(ProductConciergeFragment())
            ConciergeViewModel.ConciergeEvent.ShowTruckTypeStep -> activity.addFragment(ContactConciergeFragment())
            ConciergeViewModel.ConciergeEvent.CloseConcierge -> activity.finish()
        }
    }
}
