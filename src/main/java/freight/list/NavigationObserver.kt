/*
 * Carries out navigation commands from SelteDexViewModel for the freight list fragment. Opening a
 * freight writes the choice into the fragment's shared preferences store and posts a screen
 * action. Filter and concierge commands instead start launchers owned by the fragment.
 */
package freight.list

import android.content.Intent
import app.locationpicker.LocationPickerArgs
import br.com.dalderia.freight.presentation.concierge.FreightAggregatorConciergeActivity
import freight.confirm.SyriRioViewModel

class NavigationObserver(
    private val fragment: FreightListFragment,
) : (SelteDexViewModel.NavigationCommand) -> Unit {

    override fun invoke(command: SelteDexViewModel.NavigationCommand) {
        when (command) {
            is SelteDexViewModel.NavigationCommand.GoToDetailsFreight -> {
                val freight = command.freight
                // TratoLog freights are converted with toNewFreight and posted to freight, and the
                // screen is asked to close. Other freights go to aggregator unchanged, and their
                // detail is opened by id. Both branches mark dateSelected.
                if (freight.isTratoLog) {
                    with(fragment.preferencesStore) {
                        this.freight.postValue(freight.toNewFreight())
                        dateSelected = true
                        screenActions.postValue(SyriRioViewModel.ScreenAction.CloseScreen)
                    }
                } else {
                    with(fragment.preferencesStore) {
                        aggregator.postValue(freight)
                        dateSelected = true
                        screenActions.postValue(
                            SyriRioViewModel.ScreenAction.OpenAggregatorDetail(freight.id),
                        )
                    }
                }
            }

            is SelteDexViewModel.NavigationCommand.GoToFilterLocation -> {
                // The picker is launched with the location type the view model asked for, so the
                // returned result can be matched to origin or destination.
                val args = LocationPickerArgs(command.locationType, true)
                fragment.locationPickerLauncher.launch(args)
            }

            is SelteDexViewModel.NavigationCommand.GoToConcierge -> {
                val intent = Intent(
                    fragment.requireActivity(),
                    FreightAggregatorConciergeActivity::class.java,
                )
                // The concierge activity is started through the fragment's launcher rather than
                // startActivity, so its outcome comes back through that launcher.
                fragment.conciergeLauncher.launch(intent)
            }
        }
    }
}
