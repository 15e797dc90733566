/*
 * Screen that shows the paged freight search list. When its view is created, it registers itself
 * on the injected adapter as the click and retry listener. It then observes the view model's
 * screen, filter, navigation, preference and paged-list LiveData, tied to the view lifecycle. A
 * row click posts a details navigation command and logs an analytics event. onResume reloads the
 * concierge preferences and invalidates the current page when they have changed. Two
 * activity-result launchers feed a picked location into the filter and show a success dialog after
 * the concierge flow.
 */
package freight.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import br.com.dalderia.freight.presentation.concierge.ConciergeSuccessDialog
import app.base.PagingAdapter
import app.util2.observeValues
import app.locationpicker.LocationPickerContract
import app.ui.binding2.FreightFilterBinding
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import freight.confirm.SyriRioViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreightListFragment : BaseFragment<FreightFilterBinding>(),
    PagingAdapter.RetryListener,
    FreightListAdapter.FreightClickListener {

    companion object {
        const val VIEW_TYPE_ITEM = 0
    }

    /**
     * Koin scopes this to the host activity, so its dateSelected flag is shared with other
     * screens.
     */
    val preferencesStore: SyriRioViewModel by sharedViewModel()

    val freightListViewModel: SelteDexViewModel by viewModel()

    /**
     * Runs when the picker returns. A null result is ignored; a picked place becomes the origin or
     * destination filter.
     */
    val locationPickerLauncher = registerForActivityResult(
            LocationPickerContract()
    ) { result ->
        result?.let {
            freightListViewModel.setLocation(it.locationType, it.selectedCityName, it.selectedStateCode, it)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_freight_list

    /**
     * This is registered as a property so it exists before the fragment starts. Only result code 2
     * shows the dialog.
     */
    val conciergeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 2) ConciergeSuccessDialog().show(childFragmentManager)
            }

    val freightAdapter: FreightListAdapter by inject()

    override fun onRetry() {
        // This does nothing when there is no current page or the page has no pending retry action.
        freightListViewModel.currentPage()?.retryAction?.invoke()
    }

    override fun onFreightClick(freight: FreightAggregatorResult.FreightAggregator, ivToTransition: ImageView) {
        freightListViewModel.navigationCommands.setValue(
                SelteDexViewModel.NavigationCommand.GoToDetailsFreight(freight))
        // The event is logged only once preferences are loaded, because the props depend on
        // whether the concierge form was filled.
        freightListViewModel.conciergePreferences.value?.also { preferences ->
            val props = freight.analyticsMap(preferences.hasFilledConciergeForm)
            freightListViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHTSEARCH_LISTITEM_SELECT_CLICK, props)
        }
    }

    override fun onResume() {
        super.onResume()
        val preferences = freightListViewModel.conciergePreferences.value
        val updatePreferences = freightListViewModel.freightUseCase.getConciergePreferences()
        // This is also true on the first resume, when nothing is loaded yet. Invalidating then
        // makes the page reload with the fresh preferences.
        if (preferences == null || preferences != updatePreferences) {
            freightListViewModel.conciergePreferences.value = updatePreferences
            freightListViewModel.currentPage()?.invalidate()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen without a picked date flags the query to be reset.
        if (!preferencesStore.dateSelected) {
            freightListViewModel.shouldResetQuery.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSortParams(freightListViewModel)
        // The listeners are set before setupList hands the adapter to the list.
        freightAdapter.apply {
            clickListener = this@FreightListFragment
            retryListener = this@FreightListFragment
        }
        binding.recyclerList.setupList(freightAdapter)
        freightListViewModel.screenState.observeValues(viewLifecycleOwner, ScreenStateObserver(this))
        freightListViewModel.filterState.observeValues(viewLifecycleOwner, FilterStateObserver(this))
        freightListViewModel.navigationEvents.observeValues(viewLifecycleOwner, ListEventObserver(this))
        freightListViewModel.conciergePreferences.observeValues(viewLifecycleOwner, PreferencesObserver(this))
        freightListViewModel.navigationCommands.observeValues(viewLifecycleOwner, NavigationObserver(this))
        freightListViewModel.pagedList.observeValues(viewLifecycleOwner, PagedListObserver(this))
    }
}

/**
 * Lets code outside the class read the fragment's binding.
 */
fun requireBinding(fragment: FreightListFragment) = fragment.binding
