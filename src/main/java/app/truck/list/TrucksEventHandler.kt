/*
 * Turns the view model's UI events into actions on the trucks activity. Navigation events start
 * the add-truck or composition screen, and the edit event also passes the composition as a
 * serializable extra. AddClicked does not navigate itself: it reads the selected tab, posts a
 * follow-up event into the view model's uiEvents and tracks the click. The two "no vehicles"
 * events show a description dialog with a fixed string resource, and the error event shows the
 * message it carries.
 */
package app.truck.list

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.truck.list.TruckListViewModel.UiEvent.GoToAddTruck
import app.truck.list.TruckListViewModel.UiEvent.GoToEditGarreTro
import app.truck.list.TruckListViewModel.UiEvent.GoToAddGarreTro
import app.truck.list.TruckListViewModel.UiEvent.ShowNoSemiTrailersDialog
import app.truck.list.TruckListViewModel.UiEvent.ShowNoTractorsDialog
import app.truck.list.TruckListViewModel.UiEvent.ShowErrorDialog
import app.truck.list.TruckListViewModel.UiEvent.AddClicked
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.presentation.menu.truck.TrucksActivity
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity
import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity

class TrucksEventHandler(private val activity: TrucksActivity) :
    (TruckListViewModel.UiEvent) -> Unit {

    override fun invoke(event: TruckListViewModel.UiEvent) {
        when (event) {
            is GoToAddTruck -> {
                val intent = Intent(activity, TruckAddActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
            }
            is GoToAddGarreTro -> {
                val intent = Intent(activity, TruckAddCompositionActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
            }
            is GoToEditGarreTro -> {
                val garreTro = event.garreTro
                val intent = Intent(activity, TruckAddCompositionActivity::class.java)
                val bundle = Bundle()
                // The key is a plain string literal, so the screen that reads the composition must
                // use exactly the same text.
                bundle.putSerializable("EXTRA_EDIT_TRUCK_COMPOSITION", garreTro)
                intent.putExtras(bundle)
                activity.startActivity(intent, null)
            }
            is AddClicked -> {
                // The add button starts the add action of the current tab: tab 0 adds a
                // truck, tab 1 adds a composition, and any other tab does nothing.
                when (activity.binding.tab.selectedTabPosition) {
                    0 -> {
                        val viewModel = activity.viewModel
                        viewModel.uiEvents.value = GoToAddTruck
                        // Tracked on every tab-0 click, after the navigation event has been
                        // posted.
                        viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_VEHICLE_ADD_CLICK)
                    }
                    1 -> {
                        val viewModel = activity.viewModel
                        // Both lists are filtered from the same snapshot of trucks; each is null
                        // if no truck list has been published yet.
                        val tractors = viewModel.trucks.value?.filter { it.type == TruckType.TRUCK_TRACTOR }
                        val semiTrailers = viewModel.trucks.value?.filter { it.type == TruckType.SEMI_TRAILER }
                        // A composition needs at least one tractor and one semi-trailer registered
                        viewModel.uiEvents.value = when {
                            // A null truck list passes both checks and falls through to
                            // GoToAddGarreTro.
                            tractors != null && tractors.isEmpty() -> ShowNoTractorsDialog
                            // Tractors are checked first: with no tractors and no semi-trailers,
                            // only the tractor dialog shows. For example, two tractors and no
                            // semi-trailers give ShowNoSemiTrailersDialog.
                            semiTrailers != null && semiTrailers.isEmpty() -> ShowNoSemiTrailersDialog
                            else -> GoToAddGarreTro
                        }
                        // Tracked whichever of the three events was posted, including the dialog
                        // cases.
                        viewModel.analytics.trackEvent(AnalyticsEvent.MYVEHICLE_COMPOSITION_ADD_CLICK)
                    }
                }
            }
            is ShowErrorDialog -> {
                // The event's message is passed through unchanged.
                activity.showErrorDialogForActivity(event.message)
            }
            is ShowNoSemiTrailersDialog -> {
                TrucksActivity.showDescriptionDialog(activity, R.string.truck_composition_no_semi_trailers_register)
            }
            is ShowNoTractorsDialog -> {
                TrucksActivity.showDescriptionDialog(activity, R.string.truck_composition_no_tractors_register)
            }
        }
    }

}
