/*
 * Shows the truck list in a fragment that shares its view model with the activity, and deletes
 * trucks after a confirmation dialog. Each published truck list replaces the adapter's items and
 * redraws every row. Delete-loading events add or remove a truck id in the adapter's selected set
 * and redraw only that row, which is how a row shows that a delete is in progress. Confirming a
 * delete first posts the show-loading event, then tracks the click, then hands the delete stream
 * to the view model's execute together with success and error handlers.
 */
package app.truck.list

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.databinding.RefreshListBinding
import app.util2.observeValues
import app.truck.list.TruckListViewModel.TruckDeleteLoadingEvent.HideTruckDeleteLoading
import app.truck.list.TruckListViewModel.TruckDeleteLoadingEvent.ShowTruckDeleteLoading
import app.ui.util.setupList
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TrucksFragment : BaseFragment<RefreshListBinding>(), TruckAdapter.OnTruckDeleteListener {

    override fun getLayoutRes(): Int = R.layout.fragment_trucks

    private val viewModel: TruckListViewModel by sharedViewModel()
    private val adapter: TruckAdapter by inject()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.tripSummary = viewModel

        viewModel.trucks.observeValues(this) {
            // The whole list is replaced with no diff, so every row is redrawn.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        viewModel.truckPresentation.observeValues(this) {
            binding.tripSummaryItem = it
        }

        viewModel.truckDeleteLoadingEvents.observeValues(this) {
            when (it) {
                is ShowTruckDeleteLoading -> {
                    adapter.selectedIds.add(it.id)
                    // indexOfId searches the current items, so the redraw targets the row whose id
                    // matches, not a stored position.
                    adapter.notifyItemChanged(adapter.indexOfId(it.id))
                }
                is HideTruckDeleteLoading -> {
                    adapter.selectedIds.remove(it.id)
                    adapter.notifyItemChanged(adapter.indexOfId(it.id))
                }
            }
        }

        // Set before the list is attached; TruckAdapter reads the listener when each row is bound,
        // so rows bound later call this fragment.
        adapter.listener = this

        binding.list.setupList(adapter)

        sendScreenName(ScreenName.MYVEHICLE_TRUCK)
    }

    override fun onTruckDelete(truck: Truck) {
        DefaultDialogFragment()
            .setDescription(getString(R.string.delete_truck_dialog_description))
            .setHint(getString(R.string.delete_truck_dialog_hint))
            .setPositiveText(getString(R.string.yes))
            .setNegativeText(getString(R.string.no))
            .setListenerPositive {
                // Posted before the delete starts, so the row shows its loading state while the
                // request runs.
                viewModel.truckDeleteLoadingEvents.value = ShowTruckDeleteLoading(truck.id)
                viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_VEHICLE_DELETE_CLICK)
                val deleteTruck = viewModel.truckUseCase.truckRepository.deleteTruck(truck.id)
                    .subscribeOn(Schedulers.io())
                viewModel.execute(
                    deleteTruck,
                    DeleteTruckAction(viewModel, truck),
                    DeleteTruckErrorHandler(viewModel, truck)
                )
            }
            .show(childFragmentManager)
    }

}
