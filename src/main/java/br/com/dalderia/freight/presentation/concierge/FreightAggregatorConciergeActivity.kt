/*
 * Hosts the concierge preference flow as a fragment stack in R.id.container and reports back and
 * cancel clicks to analytics. On creation it switches to immersive mode, binds the toolbar to the
 * ConciergeViewModel, starts loading preferences and routes the ViewModel's events to a
 * ConciergeNavigationHandler that holds this activity. Back presses and cancel clicks are mapped
 * to an analytics event by the simple class name of the step being left, then passed to the base
 * activity's back handling.
 */
package br.com.dalderia.freight.presentation.concierge

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.base.FragmentStackActivity
import br.com.dalderia.R
import seltedex.ConciergeIntroFragment
import seltedex.ContactConciergeFragment
import seltedex.ProductConciergeFragment
import seltedex.TruckConciergeFragment
import app.ui.binding2.ContainerBinding
import kotlinx.coroutines.launch
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.freight3.ConciergeNavigationHandler
import app.freight3.ConciergeSummaryFragment
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughFragment

class FreightAggregatorConciergeActivity : FragmentStackActivity<ContainerBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModel: ConciergeViewModel by viewModel()

    // region Override Functions

    override
    fun getContainerId(): Int {
        return R.id.container
    }

    override
    fun getLayoutRes(): Int {
        return R.layout.activity_freight_aggregator_concierge
    }

    public override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setToolbarItem(viewModel)

        // Launched in viewModelScope, so the load is tied to the ViewModel's lifetime rather than
        // to this activity instance.
        viewModel.viewModelScope.launch {
            app.freight3.LoadPreferencesAction(viewModel)()
        }
        viewModel.events.observeValues(owner = this, ConciergeNavigationHandler(activity = this))
    }

    override
    fun onBackPressed() {
        // When a WalkthroughFragment is attached, the step shown is its inner current fragment,
        // not the stack's top; if it has no current fragment the name is null and nothing is
        // tracked.
        val parentFragment = supportFragmentManager.fragments.find {
            it is WalkthroughFragment
        }

        val fragmentName: String? = when {
            parentFragment is WalkthroughFragment ->
                (parentFragment as? WalkthroughFragment)?.currentFragment()?.javaClass?.simpleName

            else -> currentFragmentTag()
        }

        // Steps are matched by simple class name, so a tag from currentFragmentTag() matches only
        // if it equals that name. needsConciergeForm() picks the first-time or the edit event:
        // back on TruckConciergeFragment gives PREFERENCES_TRUCKTYPE_BACK_CLICK when it is true
        // and EDITPREFERENCES_TRUCKTYPE_BACK_CLICK when it is false.
        val event: AnalyticsEvent? = when (fragmentName) {
            ConciergeSummaryFragment::class.java.simpleName -> AnalyticsEvent.EDITPREFERENCES_CUSTOMIZE_BACK_CLICK
            WalkthroughFragment::class.java.simpleName -> AnalyticsEvent.PREFERENCES_CUSTOMIZE_BACK_CLICK
            ConciergeIntroFragment::class.java.simpleName -> AnalyticsEvent.PREFERENCES_CUSTOMIZE_BACK_CLICK
            TruckConciergeFragment::class.java.simpleName ->
                if (viewModel.needsConciergeForm())  AnalyticsEvent.PREFERENCES_TRUCKTYPE_BACK_CLICK else AnalyticsEvent.EDITPREFERENCES_TRUCKTYPE_BACK_CLICK
            ProductConciergeFragment::class.java.simpleName ->
                if (viewModel.needsConciergeForm())  AnalyticsEvent.PREFERENCES_PRODUCT_BACK_CLICK else AnalyticsEvent.EDITPREFERENCES_PRODUCT_BACK_CLICK
            ContactConciergeFragment::class.java.simpleName ->
                if (viewModel.needsConciergeForm()) AnalyticsEvent.PREFERENCES_CONTACT_BACK_CLICK else AnalyticsEvent.EDITPREFERENCES_CONTACT_BACK_CLICK
            else -> null
        }

        event?.let { viewModel.analytics.trackEvent(it) }

        // Tracking runs before navigation so the name is read from the step being left, not the
        // one revealed.
        super.onBackPressed()
    }

    // endregion

    // region Public Functions

    fun trackCancelClick(fragment: Fragment) {
        val event: AnalyticsEvent? = when (fragment.javaClass.simpleName) {
            ConciergeIntroFragment::class.java.simpleName -> AnalyticsEvent.CUSTOMIZE_NO_SELECT_CLICK
            TruckConciergeFragment::class.java.simpleName -> AnalyticsEvent.PREFERENCES_TRUCKTYPE_CANCEL_CLICK
            ProductConciergeFragment::class.java.simpleName -> AnalyticsEvent.PREFERENCES_PRODUCT_CANCEL_CLICK
            ContactConciergeFragment::class.java.simpleName -> AnalyticsEvent.PREFERENCES_CONTACT_CANCEL_CLICK
            else -> null
        }

        event?.let { viewModel.analytics.trackEvent(it) }

        // Calls the superclass directly rather than this class's onBackPressed, so a cancel
        // records only its cancel event and not also a back event.
        super.onBackPressed()
    }

    /**
     * Resolves the string resource and hands the text to the layout binding's label.
     */
    fun showMessage(resourceId: Int) {
        binding.setLabel(getString(resourceId))
    }

    // endregion
}
