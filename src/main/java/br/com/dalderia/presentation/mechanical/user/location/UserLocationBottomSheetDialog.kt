/*
 * Shows a bottom sheet with a small map and the address of a user location, letting the user
 * confirm or decline it for the repair-shop search. The location passed through setUserLocation is
 * read twice: onViewCreated stores it in ConfirmLocationViewModel and fills the address text, and
 * onMapReady places a marker and centres the camera on it. Confirm and decline events are written
 * into the activity-scoped MechanicalViewModel along with analytics, and then the sheet closes.
 */
package br.com.dalderia.presentation.mechanical.user.location

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import br.com.dalderia.R
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import app.databinding.MapDetailBinding
import extensions.toLatLng
import location2.ConfirmLocationViewModel
import app.mechanical.ui.MechanicalViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

class UserLocationBottomSheetDialog : BaseBottomSheetDialog<MapDetailBinding>(), OnMapReadyCallback {
    private val viewModel: ConfirmLocationViewModel by viewModel()
    /**
     * Scoped to the host activity, so the coordinates and screen event written here are seen by
     * other fragments of the same activity.
     */
    private val mechanicalOptionsViewModel by sharedViewModel<MechanicalViewModel>()

    /**
     * Assigned in onMapReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap

    override fun getLayoutRes(): Int = R.layout.fragment_user_location_dialog

    private var userLocation : UserLocation? = null

    private fun initMap() {
        // Reuse the map fragment if it was already added
        var map = childFragmentManager.findFragmentByTag(SupportMapFragment::class.java.simpleName) as SupportMapFragment?
        if (map == null) {
            // The tag is the class's simple name, matching the lookup above, so a recreated sheet
            // finds this same fragment instead of adding a second map.
            map = SupportMapFragment()
            childFragmentManager.beginTransaction().add(
                R.id.fragment_map,
                map,
                map.javaClass.simpleName)
                .commit()
        }
        // The map loads asynchronously and calls onMapReady on this sheet once it is ready.
        map.getMapAsync(this)
    }

    private fun observeData() {
        viewModel.addressLiveData.observeValues(this) {
            binding.setTitle(it)
        }

        viewModel.confirmLocationEvent.observeValues(this) {
            when (it) {
                is ConfirmLocationViewModel.ConfirmLocationEvent.ConfirmLocation -> {
                    val latLng = it.latLng
                    mechanicalOptionsViewModel.latitude = latLng.latitude
                    mechanicalOptionsViewModel.longitude = latLng.longitude
                    // Coordinates are written before OpenPlaceList is posted, so the shared
                    // view model already holds them when observers react.
                    mechanicalOptionsViewModel.screenEvents.value = MechanicalViewModel.ScreenEvent.OpenPlaceList
                    mechanicalOptionsViewModel.analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_LOCATIONGPS_YES_CLICK)
                }
                is ConfirmLocationViewModel.ConfirmLocationEvent.DeclineLocation -> {
                    // The user declined the GPS location: it tracks the NO click and reports
                    // failure.
                    mechanicalOptionsViewModel.analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_LOCATIONGPS_NO_CLICK)
                    mechanicalOptionsViewModel.onLocationFailed()
                }
                // The idle state of a first load leaves the sheet open.
                is ConfirmLocationViewModel.ConfirmLocationEvent.IdleState -> return@observeValues
            }
            // Reached by ConfirmLocation and DeclineLocation, and by any event matching none of
            // the branches, since the when is used as a statement.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMapModel(viewModel)
        initMap()
        observeData()
        viewModel.restoreState(savedInstanceState)
        // Runs after restoreState, so a location passed through the setter replaces the restored
        // one.
        userLocation?.let {
            viewModel.userLocation = it
            // When the geocoder finds no address the title becomes an empty string; otherwise
            // street, city, state and cep are joined with commas.
            viewModel.addressLiveData.value =
                viewModel.geocoderManager.addressAt(it.toLatLng().latitude, it.toLatLng().longitude)?.let { address ->
                    "${address.street}, ${address.city}, ${address.state}, ${address.cep}"
                } ?: ""
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings!!.isZoomControlsEnabled = false
        googleMap.uiSettings!!.isZoomGesturesEnabled = false
        // Only scroll gestures stay on; zoom, tilt, rotation, compass, toolbar and buttons are
        // off, so the user can't change the zoom set below.
        googleMap.uiSettings!!.isScrollGesturesEnabled = true
        googleMap.uiSettings!!.isCompassEnabled = false
        googleMap.uiSettings!!.isMapToolbarEnabled = false
        googleMap.uiSettings!!.isMyLocationButtonEnabled = false
        googleMap.uiSettings!!.isIndoorLevelPickerEnabled = false
        googleMap.uiSettings!!.isTiltGesturesEnabled = false
        googleMap.uiSettings!!.isRotateGesturesEnabled = false
        // With no location set, the map keeps its default camera and shows no marker.
        userLocation?.toLatLng()?.let { latLng ->
            googleMap.addMarker(MarkerOptions().position(latLng)
                .title("")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_truck_map_maker)))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
        }
    }

    companion object

    /**
     * Returns this for chaining; it must be called before the sheet's view is created, as both
     * onViewCreated and onMapReady read the field.
     */
    fun setUserLocation(userLocation: UserLocation): UserLocationBottomSheetDialog {
        this.userLocation = userLocation
        return this
    }
}
