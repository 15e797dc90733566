/*
 * Shows the user's truck compositions in a list and turns row taps into view-model events or
 * delete requests. The fragment shares TruckListViewModel with its host and mirrors three of its
 * streams into the adapter and binding. The adapter's selected flag marks rows whose delete is in
 * progress. Delete first emits a show-loading event, then runs the repository delete on the io
 * scheduler through subscribeObservable.
 */
package app.garretro

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.databinding.RecyclerListBinding3
import app.truck.list.DeleteGarreTroAction
import app.truck.list.DeleteGarreTroErrorHandler
import app.truck.list.TruckListViewModel
import app.truck.list.TruckListViewModel.GarreTroDeleteLoadingEvent
import app.truck.list.TruckListViewModel.UiEvent
import app.ui.util.setupList
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GarreTroFragment : BaseFragment<RecyclerListBinding3>(), GarreTroAdapter.GarreTroListener {

    val viewModel: TruckListViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_trucks_composition

    val adapter: GarreTroAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listModel = viewModel

        viewModel.truckCompositions.observeValues(this@GarreTroFragment) { data ->
            adapter.items.clear()
            adapter.items.addAll(data)
            adapter.notifyDataSetChanged()
        }

        viewModel.garreTroPresentation.observeValues(this@GarreTroFragment) { garreTroPresentation ->
            binding.itemModel = garreTroPresentation
        }

        viewModel.garreTroDeleteLoadingEvents.observeValues(this@GarreTroFragment) { garreTroDeleteLoadingEvent: GarreTroDeleteLoadingEvent ->
            if (garreTroDeleteLoadingEvent is GarreTroDeleteLoadingEvent.ShowGarreTroDeleteLoading) {
                // Adding the id makes the base adapter bind that row with selected true, and
                // notifyItemChanged triggers the rebind.
                adapter.selectedIds.add(garreTroDeleteLoadingEvent.id)
                adapter.notifyItemChanged(adapter.indexOfId(garreTroDeleteLoadingEvent.id))
            } else if (garreTroDeleteLoadingEvent is GarreTroDeleteLoadingEvent.HideGarreTroDeleteLoading) {
                adapter.selectedIds.remove(garreTroDeleteLoadingEvent.id)
                adapter.notifyItemChanged(adapter.indexOfId(garreTroDeleteLoadingEvent.id))
            }
        }

        // The listener must be assigned before the list is set up, because rows capture it when
        // they bind.
        adapter.listener = this@GarreTroFragment
        binding.recyclerView.setupList(adapter)

        sendScreenName(ScreenName.MYVEHILE_COMPOSITION)
    }


    override fun onEditClick(garreTro: GarreTro) {
        viewModel.run {
            // This is null when trucks has no value yet. For example, a truck list with no
            // SEMI_TRAILER entries yields an empty list and shows the dialog.
            val semiTrailers = viewModel.trucks.value?.filter { it.type == TruckType.SEMI_TRAILER }
            // Only an empty (non-null) semi-trailer list leads away from editing
            uiEvents.value = if (semiTrailers != null && semiTrailers.isEmpty()) UiEvent.ShowNoSemiTrailersDialog else UiEvent.GoToEditGarreTro(garreTro)
            analytics.trackEvent(AnalyticsEvent.MYVEHICLE_COMPOSITION_EDIT_CLICK)
        }
    }

    override fun onDeleteClick(garreTro: GarreTro) {
        DefaultDialogFragment()
            .setDescription(getString(R.string.delete_truck_composition_dialog_description))
            .setPositiveText(getString(R.string.yes))
            .setNegativeText(getString(R.string.no))
            .setListenerPositive {
                viewModel.run {
                    val id = garreTro.id
                    // Marks the row busy before the delete is subscribed, so the row updates at
                    // the moment the user confirms.
                    garreTroDeleteLoadingEvents.value = GarreTroDeleteLoadingEvent.ShowGarreTroDeleteLoading(id)
                    analytics.trackEvent(AnalyticsEvent.MYVEHICLE_COMPOSITION_DELETE_CLICK)
                    // subscribeOn moves the repository delete off the main thread. Completion and
                    // errors go to the action and handler built with this composition.
                    val completable = garreTroUseCase.truckRepository.deleteGarreTro(garreTro.id).subscribeOn(Schedulers.io())
                    subscribeObservable(completable, DeleteGarreTroAction(viewModel, garreTro), DeleteGarreTroErrorHandler(viewModel, garreTro))
                }
            }
            .show(childFragmentManager)
    }
}
