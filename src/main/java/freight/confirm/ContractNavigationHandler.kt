/*
 * Turns each ScreenAction from SyriRioViewModel into a navigation step on SyriRioActivity. The
 * steps are a new root fragment, a pushed fragment, a replaced fragment or a new activity. The
 * class is a plain (ScreenAction) -> Unit function, so it can be handed over as a callback. Every
 * branch except ShowAggregatorList and ShowFreightList uses the tag "FragmentFreightListStack".
 * That is also the tag ContractStateHandler pops back to on ErrorConfirmed.
 */
package freight.confirm

import android.content.Intent
import android.os.Bundle
import app.freight.contact.SyriRioDetailsFragment
import app.freight.details.FreightDetailFragment
import app.freight.paymentnumber.FreightPaymentFragment
import app.freight2.FreightCompositionFragment
import app.beltavia.FreightAvailableDateFragment
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import freight.confirm.SyriRioViewModel.ScreenAction
import freight.list.FreightListFragment

internal class ContractNavigationHandler(
    private val activity: SyriRioActivity
) : (ScreenAction) -> Unit {
    override fun invoke(screenAction: ScreenAction) {
        when (screenAction) {
            is ScreenAction.ShowAggregatorList -> activity.setRootFragment(
                FreightListFragment()
            )
            is ScreenAction.ShowFreightList -> {
                // Leaves fragment navigation and opens SyriRioRegisterActivity, passing an empty
                // extras bundle.
                val intent = Intent(
                    activity, SyriRioRegisterActivity::class.java
                )
                intent.putExtras(Bundle())
                activity.startActivity(intent)
            }
            is ScreenAction.CloseScreen -> {
                // CloseScreen pushes FreightDetailFragment onto the shared tag with the flag set
                // to true.
                SyriRioActivity
                    .pushFragment(
                        activity, FreightDetailFragment(),
                        "FragmentFreightListStack", true
                    )
            }
            is ScreenAction.OpenAggregatorDetail -> {
                // The id travels in the fragment arguments under "KEY_FREIGHT_ID".
                // SyriRioDetailsFragment has to read that same key, and a null id is stored as
                // given.
                val aggregatorDetailFragment = SyriRioDetailsFragment()
                val aggregatorDetailFragmentBundle = Bundle()
                aggregatorDetailFragmentBundle.putString(
                    "KEY_FREIGHT_ID",
                    screenAction.aggregatorId
                )
                aggregatorDetailFragment.arguments = aggregatorDetailFragmentBundle
                SyriRioActivity
                    .pushFragment(
                        activity, aggregatorDetailFragment,
                        "FragmentFreightListStack", true
                    )
            }
            is ScreenAction.ShowProgress -> {
                // ShowProgress, ShowDone, ShowCancelConfirm and ReturnToHome all replace the
                // current fragment under one tag. Back-stack behaviour for these screens therefore
                // depends on replaceFragment alone.
                activity.replaceFragment(
                    FreightAvailableDateFragment(),
                    "FragmentFreightListStack"
                )
            }
            is ScreenAction.ShowDone -> {
                activity.replaceFragment(
                    FreightCompositionFragment(),
                    "FragmentFreightListStack"
                )
            }
            is ScreenAction.ShowCancelConfirm -> {
                activity.replaceFragment(
                    FreightPaymentFragment(), "FragmentFreightListStack"
                )
            }
            is ScreenAction.ReturnToHome -> activity.replaceFragment(
                FreightConfirmMatchFragment(), "FragmentFreightListStack"
            )
        }
    }
}
