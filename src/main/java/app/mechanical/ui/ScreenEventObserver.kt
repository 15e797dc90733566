/*
 * Turns each screen event into a fragment change on the activity. Truck support becomes the root
 * fragment through setRootFragment, while the place list and place detail go through
 * replaceFragment. EffectObserver posts OpenPlaceList only after it has stored the picked
 * coordinates.
 */
package app.mechanical.ui

import app.mechanical.places.PlaceListFragment
import app.truck.mechanical.MechanicalOptionsFragment
import br.com.dalderia.presentation.mechanical.MechanicalActivity
import placedetail.PlaceDetailFragment

/**
 * Starts a new screen.
 */
class ScreenEventObserver(
    private val activity: MechanicalActivity
) : (MechanicalViewModel.ScreenEvent) -> Unit {

    override fun invoke(screenEvent: MechanicalViewModel.ScreenEvent) {
        if (screenEvent is MechanicalViewModel.ScreenEvent.OpenTruckSupport) {
            activity.setRootFragment(MechanicalOptionsFragment())
        } else if (screenEvent is MechanicalViewModel.ScreenEvent.OpenPlaceList) {
            activity.replaceFragment(PlaceListFragment())
        } else if (screenEvent is MechanicalViewModel.ScreenEvent.OpenPlaceDetail) {
            activity.replaceFragment(PlaceDetailFragment())
        }
    }
}
