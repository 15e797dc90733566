package freight.confirm

import android.content.Intent
import android.os.Bundle
// PENDING import app.freight.contact.SyriRioDetailsFragment
// PENDING import app.freight.details.FreightDetailFragment
// PENDING import app.freight.paymentnumber.FreightPaymentFragment
// PENDING import app.freight2.FreightCompositionFragment
// PENDING import app.beltavia.FreightAvailableDateFragment
import br.com.dalderia.freight.presentation.SyriRioActivity
// PENDING import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import freight.confirm.SyriRioViewModel.ScreenAction
import freight.list.FreightListFragment

/**
 * Maps each ScreenAction to navigation. Every fragment change except the aggregator list root uses
 * the "FragmentFreightListStack" tag, which ErrorConfirmed pops back to.
 */
internal class ContractNavigationHandler(
    private val activity: SyriRioActivity
) : (ScreenAction) -> Unit {
    override fun invoke(screenAction: ScreenAction) {
        when (screenAction) {
            is ScreenAction.ShowAggregatorList -> activity.setRootFragment(
                FreightListFragment()
            )
            is ScreenAction.ShowFreightList -> {
                // PENDING val intent = Intent(
                    // PENDING activity, SyriRioRegisterActivity::class.java
                // PENDING )
                // PENDING // The register activity is started with an empty extras bundle.
                // PENDING intent.putExtras(Bundle())
                // PENDING activity.startActivity(intent)
            }
            // PENDING is ScreenAction.CloseScreen -> {
                // PENDING SyriRioActivity
                    // PENDING .pushFragment(
                        // PENDING activity, FreightDetailFragment(),
                        // PENDING "FragmentFreightListStack", true
                    // PENDING )
            // PENDING }
            // PENDING is ScreenAction.OpenAggregatorDetail -> {
                // PENDING // The aggregator id is passed under "KEY_FREIGHT_ID" as fragment arguments, which
                // PENDING // Android keeps across fragment recreation.
                // PENDING val aggregatorDetailFragment = SyriRioDetailsFragment()
                // PENDING val aggregatorDetailFragmentBundle = Bundle()
                // PENDING aggregatorDetailFragmentBundle.putString(
                    // PENDING "KEY_FREIGHT_ID",
                    // PENDING screenAction.aggregatorId
                // PENDING )
                // PENDING aggregatorDetailFragment.arguments = aggregatorDetailFragmentBundle
                // PENDING SyriRioActivity
                    // PENDING .pushFragment(
                        // PENDING activity, aggregatorDetailFragment,
                        // PENDING "FragmentFreightListStack", true
                    // PENDING )
            // PENDING }
            // PENDING is ScreenAction.ShowProgress -> {
                // PENDING // ShowProgress, ShowDone, ShowCancelConfirm and ReturnToHome swap the current
                // PENDING // fragment under the same tag instead of pushing one.
                // PENDING activity.replaceFragment(
                    // PENDING FreightAvailableDateFragment(),
                    // PENDING "FragmentFreightListStack"
                // PENDING )
            // PENDING }
            // PENDING is ScreenAction.ShowDone -> {
                // PENDING activity.replaceFragment(
                    // PENDING FreightCompositionFragment(),
                    // PENDING "FragmentFreightListStack"
                // PENDING )
            // PENDING }
            // PENDING is ScreenAction.ShowCancelConfirm -> {
                // PENDING activity.replaceFragment(
                    // PENDING FreightPaymentFragment(), "FragmentFreightListStack"
                // PENDING )
            // PENDING }
            // PENDING is ScreenAction.ReturnToHome -> activity.replaceFragment(
                // PENDING FreightConfirmMatchFragment(), "FragmentFreightListStack"
            // PENDING )
            else -> Unit // PENDING
        }
    }
}
