package br.com.dalderia.presentation.mechanical

import android.content.Intent
import android.os.Bundle
import app.base.FragmentStackActivity
import app.databinding.FragmentContainerBinding
import app.mechanical.ui.EffectObserver
import app.mechanical.ui.MechanicalViewModel
import app.mechanical.ui.NavigationEventObserver
import app.mechanical.ui.OpenTruckSupportCallback
import app.mechanical.ui.RefreshCallback
import app.mechanical.ui.RequestLocationCallback
import app.mechanical.ui.RetryCallback
import app.mechanical.ui.ScreenEventObserver
import app.mechanical.ui.ViewStateObserver
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.mechanical.search.PlacesSearchBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of truck support: the options, then the user's position, the place search, the workshop
 * list and a workshop's detail, one fragment over the other in [R.id.container].
 */
class MechanicalActivity : FragmentStackActivity<FragmentContainerBinding>() {

    val viewModel: MechanicalViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_mechanical

    override fun getContainerId(): Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.state.observeValues(this, ViewStateObserver(this))
        viewModel.screenEvents.observeValues(this, ScreenEventObserver(this))
        viewModel.effects.observeValues(this, EffectObserver(this))
        viewModel.locationEvents.observeValues(this, NavigationEventObserver(this))
        if (savedInstanceState == null) viewModel.execute(OpenTruckSupportCallback(viewModel))
    }

    /** Opens the place search sheet, counted as a view of [screenName]; the coordinates of the place picked go to [onPlaceSelected]. */
    fun showPlacesSearch(screenName: ScreenName, onPlaceSelected: (Double, Double) -> Unit) {
        PlacesSearchBottomSheetDialog()
            .setOnCoordinatesChanged(onPlaceSelected)
            .addScreenViewEvents(screenName)
            .show(supportFragmentManager)
    }

    /**
     * The location permission was granted: the location is checked again, as the repair shop card does.
     * A request cut short answers with no permissions at all: nothing was granted, so the place is searched by hand.
     */
    override fun onPermissionsDenied(permissions: Array<out String>) =
        if (permissions.isEmpty()) viewModel.onLocationFailed()
        else viewModel.checkLocationAvailability(RequestLocationCallback(viewModel), RefreshCallback(viewModel), RetryCallback(viewModel))

    /** No permission (or no location all the time, or its explanation turned down), no position: the place is searched by hand. */
    override fun onLocationDenied(isPermanentlyDenied: Boolean) = viewModel.onLocationFailed()

    override fun onBackgroundLocationDenied(isPermanentlyDenied: Boolean) = viewModel.onLocationFailed()

    override fun onPermissionDismissed() = viewModel.onLocationFailed()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The enable-location dialog: on, the position is read; left off, the place is searched by hand.
        if (requestCode == REQUEST_ENABLE_LOCATION) {
            if (resultCode == RESULT_OK) viewModel.requestLocation() else viewModel.onLocationFailed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private companion object {
        const val REQUEST_ENABLE_LOCATION = 921
    }
}
