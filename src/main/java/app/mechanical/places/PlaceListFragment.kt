/*
 * Lists places near the position held in the shared MechanicalViewModel and connects the list to
 * the rest of that screen. onViewCreated copies the coordinates into PlaceListViewModel before
 * observing its paged list. It then passes pages, presentation state and one-off events on to the
 * adapter and the binding. The fragment is the adapter's click and retry listener: a selection is
 * stored in the shared view model before the detail screen is requested. A location change opens
 * the places search, and its result reloads the list.
 */
package app.mechanical.places

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.PagingAdapter
import app.util2.observeValues
import app.mechanical.ui.MechanicalViewModel
import app.ui.util.setupList
import br.com.dalderia.R
import app.databinding.RecyclerListBinding
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import com.google.android.gms.maps.model.LatLng
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaceListFragment : BaseFragment<RecyclerListBinding>(),
    PlaceAdapter.PlaceClickListener, PagingAdapter.RetryListener {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_place_list
    }

    /**
     * The cast happens on first use, which is only on a change-location event, and it needs the
     * host activity to be a MechanicalActivity.
     */
    private val activityLazy = lazy {
        activity() as MechanicalActivity
    }

    /**
     * Scoped to the activity, so the selected place and the coordinates are shared with the
     * activity's other fragments.
     */
    private val placeSelectionViewModelLazy = sharedViewModel<MechanicalViewModel>()

    private val placeListViewModelLazy = viewModel<PlaceListViewModel>()

    private val placeAdapterLazy = inject<PlaceAdapter>()

    private val placeAdapter: PlaceAdapter by placeAdapterLazy

    private val placeListViewModel: PlaceListViewModel by placeListViewModelLazy

    private val placeSelectionViewModel: MechanicalViewModel by placeSelectionViewModelLazy

    override fun onRetry() {
        placeListViewModel.retryLoad()
    }

    override fun onPlaceSelected(place: Place) {
        // Set before OpenPlaceDetail is emitted, so the detail screen finds the place already
        // chosen.
        placeSelectionViewModel.selectedPlace = place
        placeSelectionViewModel.analytics.trackEvent(
            AnalyticsEvent.REPAIRSHOP_LISTDETAIL_SELECT_CLICK,
            mapOf(EventParam.ID to place.placeId)
        )
        placeSelectionViewModel.screenEvents.value = MechanicalViewModel.ScreenEvent.OpenPlaceDetail
    }

    override fun onChangeLocation() {
        placeListViewModel.onChangeLocation()
    }

    override fun onResume() {
        super.onResume()
        placeSelectionViewModel.updateToolbarTitle(getString(R.string.place_list_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenName(ScreenName.REPAIRSHOP_LIST)
        binding.setListState(placeListViewModel)
        val recyclerView = binding.recyclerView
        recyclerView.setupList(placeAdapter)
        placeAdapter.clickListener = this
        placeAdapter.retryListener = this
        placeListViewModel.apply {
            // Must happen before pagedList is first read below, because its lazy initializer
            // builds the data source factory from these coordinates.
            latitude = placeSelectionViewModel.latitude
            longitude = placeSelectionViewModel.longitude
        }
        placeListViewModel.pagedList.observeValues(this) { pagedList ->
            placeAdapter.submitList(pagedList)
        }
        placeListViewModel.presentation.observeValues(this) { presentation ->
            binding.setListItemState(presentation)
        }
        placeListViewModel.events.observeValues(this) { event ->
            when (event) {
                is PlaceListViewModel.PlaceListEvent.ChangeLocationEvent -> {
                    // The search result goes back through updateLocation, which reloads the list
                    // at the new position.
                    activityLazy.value.showPlacesSearch(ScreenName.REPAIRSHOP_LIST) { lat, lng ->
                        placeListViewModel.updateLocation(LatLng(lat, lng))
                    }
                }
                is PlaceListViewModel.PlaceListEvent.ErrorEvent -> {
                    // ErrorEvent is posted when the initial load fails.
                    placeAdapter.showErrorFooter()
                }
                is PlaceListViewModel.PlaceListEvent.ShowListLoading -> {
                    // Takes the flag from setLoadFinished, which is true only when the page that
                    // finished was the first one.
                    placeAdapter.showLoading = event.show
                }
            }
        }
    }
}
