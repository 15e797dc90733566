package freight.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.base.PagingAdapter
import app.extensions.observeWith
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

    private val preferencesStore: SyriRioViewModel by sharedViewModel()

    val freightListViewModel: SelteDexViewModel by viewModel()

    /**
     * Runs when the picker returns. A null result is ignored. The pick-up is saved only when
     * preferences exist, either from the LiveData or loaded from the use case.
     */
    private val locationPickerLauncher = registerForActivityResult(
            LocationPickerContract()
    ) { result ->
        result?.let { (address, location) ->
            preferencesStore.location.value = location
            val markedLocation = FreightPreferencesStore.Location(address, location)
            (freightListViewModel.conciergePreferences.value
                    ?: freightListViewModel.freightUseCase.getPreferences())?.let { preferences ->
                freightListViewModel.freightUseCase.saveConciergePickUp(markedLocation)
                // Invalidating the current source makes paging reload, so the list is fetched
                // again with the new pick-up.
                freightListViewModel.currentDataSource()?.invalidate()
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_freight_list

    private val conciergeLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }

    private val freightAdapter: FreightListAdapter by inject()

    override fun onRetry() {
        freightListViewModel.currentPage()?.retryAction?.invoke()
    }

    /**
     * Navigation is triggered first. Analytics are sent only once preferences are loaded, because
     * the props need hasFilledConciergeForm.
     */
    override fun onFreightClick(freight: FreightAggregatorResult.FreightAggregator, ivToTransition: ImageView) {
        freightListViewModel.navigationCommands.value =
                SelteDexViewModel.NavigationCommand.FreightDetail(freight)
        freightListViewModel.conciergePreferences.value?.also { preferences ->
            val props = freight.analyticsMap(preferences.hasFilledConciergeForm)
            freightListViewModel.analytics.track(AnalyticsEvent.FREIGHTSEARCH_LISTITEM_SELECT_CLICK, props)
        }
    }

    override fun onResume() {
        super.onResume()
        val preferences = freightListViewModel.conciergePreferences.value
        val updatePreferences = freightListViewModel.freightUseCase.getPreferences()
        // Reloads only on first resume or when stored preferences changed, so returning to the
        // screen without changes keeps the current pages.
        if (preferences == null || preferences != updatePreferences) {
            freightListViewModel.conciergePreferences.value = updatePreferences
            freightListViewModel.currentDataSource()?.invalidate()
        }
    }

    override fun onStop() {
        super.onStop()
        // The query is flagged for reset on leaving, except when a date was picked in the shared
        // view model.
        if (!preferencesStore.dateSelected) {
            freightListViewModel.shouldResetQuery.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sortParams = freightListViewModel
        // Listeners are set before the adapter is attached to the list, so the first bound rows
        // already have them.
        freightAdapter.apply {
            clickListener = this@FreightListFragment
            retryListener = this@FreightListFragment
        }
        binding.rvFreight.setupList(freightAdapter)
        freightListViewModel.screenState.observeWith(viewLifecycleOwner) { state ->
            binding.screenState = state
        }
        freightListViewModel.filterState.observeWith(viewLifecycleOwner) { state ->
            binding.filterState = state
        }
        freightListViewModel.navigationEvents.observeWith(viewLifecycleOwner) { event ->
            binding.navigationEvent = event
        }
        freightListViewModel.conciergePreferences.observeWith(viewLifecycleOwner) { preferences ->
            binding.conciergePreferences = preferences
        }
        freightListViewModel.navigationCommands.observeWith(viewLifecycleOwner) { command ->
            binding.navigationCommand = command
        }
        // Each new paged list is diffed against the current one by the adapter's DIFF_CALLBACK.
        freightListViewModel.pagedList.observeWith(viewLifecycleOwner) { pagedList ->
            freightAdapter.submitList(pagedList)
        }
    }
}
