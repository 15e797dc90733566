/*
 * Hosts the freight contract flow as a fragment stack. The view model's view events and screen
 * actions are sent to handler objects, and the flow starts by loading with
 * ShowAggregatorListAction. On back press, the activity finds the topmost tagged fragment,
 * skipping any whose tag contains "glide". It maps that tag to an analytics back or close event
 * and clears the view model's date flag, then lets the base class handle the pop. Companion
 * helpers let those handlers push fragments with the enter-from-up transition and replace a
 * loading dialog.
 */
package br.com.dalderia.freight.presentation

import app.analytics.AnalyticsEvent.FREIGHTPARTNER_ITEM_CLOSE_CLICK
import app.analytics.AnalyticsEvent.FREIGHTSEARCH_LIST_BACK_CLICK
import app.analytics.AnalyticsEvent.FREIGHT_DATE_BACK_CLICK
import app.analytics.AnalyticsEvent.FREIGHT_ITEM_CLOSE_CLICK
import app.analytics.AnalyticsEvent.FREIGHT_OVERVIEW_BACK_CLICK
import app.analytics.AnalyticsEvent.FREIGHT_PAYMENT_BACK_CLICK
import app.analytics.AnalyticsEvent.FREIGHT_SHIPPINGVEHICLE_BACK_CLICK
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.EnterFromUpAnimation
import app.base.FragmentStackActivity
import app.ui.binding2.EmptyBinding
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.freight2.FreightCompositionFragment
import freight.confirm.ContractNavigationHandler
import freight.confirm.ContractStateHandler
import freight.confirm.FreightConfirmMatchFragment
import freight.confirm.SyriRioViewModel
import freight.confirm.ShowAggregatorListAction
import app.freight.contact.SyriRioDetailsFragment
import app.freight.details.FreightDetailFragment
import app.beltavia.FreightAvailableDateFragment
import freight.list.FreightListFragment
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.freight.paymentnumber.FreightPaymentFragment
import app.ui.util.applyImmersiveMode
import app.ui.util.dismissFragmentByTag

class SyriRioActivity : FragmentStackActivity<EmptyBinding>() {

    val viewModel: SyriRioViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        inline fun showLoadingDialog(activity: SyriRioActivity, showAction: () -> Unit) {
            // Any fragment with this tag is dismissed before showAction runs, so a new loading
            // dialog does not stack on an old one.
            activity.dismissFragmentByTag("LoadingDialogParamsFragment")
            showAction()
        }

        @JvmStatic
        inline fun pushFragment(
            activity: SyriRioActivity,
            fragment: Fragment,
            stackTag: String,
            addToBackStack: Boolean
        ) {
            // Every push through this helper uses EnterFromUpAnimation; callers choose only the
            // stack tag and whether it joins the back stack.
            activity.addFragment(
                fragment = fragment,
                stackTag = stackTag,
                addToBackStack = addToBackStack,
                transition = EnterFromUpAnimation
            )
        }
    }

    override fun onBackPressed() {
        // If no fragments remain after filtering, nothing is tracked and back is handled as
        // usual.
        supportFragmentManager.fragments
            .filterNot {
                // A null tag compares as false here, so untagged fragments are kept, but the later
                // tag lookup drops them.
                it.tag?.contains("glide") == true
            }
            .lastOrNull()
            ?.tag
            ?.let {
                // The date flag is cleared on every back press that finds a tagged fragment,
                // whichever screen it is.
                viewModel.dateSelected = false

                // Tags are matched against simple class names, so this only works for fragments
                // added with their class name as tag. For example, a top tag of
                // "FreightPaymentFragment" gives FREIGHT_PAYMENT_BACK_CLICK, and any unknown tag
                // falls back to the overview event.
                val analyticsEvent = when (it) {
                    FreightListFragment::class.java.simpleName -> FREIGHTSEARCH_LIST_BACK_CLICK
                    FreightDetailFragment::class.java.simpleName -> FREIGHT_ITEM_CLOSE_CLICK
                    SyriRioDetailsFragment::class.java.simpleName -> {
                        when {
                            // A null aggregator value counts as not external and gives the list
                            // back event.
                            viewModel.aggregator.value?.isExternalFreight == true -> FREIGHTPARTNER_ITEM_CLOSE_CLICK
                            else -> FREIGHTSEARCH_LIST_BACK_CLICK
                        }
                    }
                    FreightCompositionFragment::class.java.simpleName -> FREIGHT_SHIPPINGVEHICLE_BACK_CLICK
                    FreightAvailableDateFragment::class.java.simpleName -> FREIGHT_DATE_BACK_CLICK
                    FreightPaymentFragment::class.java.simpleName -> FREIGHT_PAYMENT_BACK_CLICK
                    FreightConfirmMatchFragment::class.java.simpleName -> FREIGHT_OVERVIEW_BACK_CLICK
                    else -> FREIGHT_OVERVIEW_BACK_CLICK
                }

                analyticsEvent?.let {
                    viewModel.analytics.trackEvent(it)
                }
            }

        // The base back handling runs after tracking on every path, including when no fragment was
        // found.
        super.onBackPressed()
    }

    override fun getLayoutRes() = R.layout.activity_freight_contract

    override fun getContainerId() = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        // Both handlers receive this activity so they can use the companion helpers above to
        // change the stack.
        viewModel.viewEvents.observeValues(this, ContractStateHandler(this))
        viewModel.screenActions.observeValues(this, ContractNavigationHandler(this))
        viewModel.loading(action = ShowAggregatorListAction(viewModel))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.FREIGHT)
    }
}
