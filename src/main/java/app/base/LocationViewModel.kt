package app.base

import android.content.IntentSender
import app.events.SingleEventLiveData
import app.usecase.LocationDependencies
import br.com.dalderia.domain.exception.LocationPermissionException
import br.com.dalderia.domain.model.UserLocation
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A view model that needs the user's position: it checks that the location can be read (permission
 * granted, GPS on), keeps the failure that stopped it, and asks the screen to fix it.
 */
abstract class LocationViewModel(val locationUseCase: LocationDependencies) : BaseViewModel() {

    /** What the screen must do so the location can be read. */
    val locationEvents = SingleEventLiveData<LocationAccessEvent>()

    /** The failure of the last check: a missing permission or a disabled GPS; none while a check runs. */
    var lastException: Exception? = null

    /** Runs [onLocationAvailable] when the location can be read, else the callback of what stops it. */
    fun checkLocationAvailability(onLocationAvailable: () -> Unit, onGpsDisabled: () -> Unit, onPermissionDenied: () -> Unit) {
        lastException = null
        disposables.add(
            locationUseCase.locationRepository.getCurrentLocation().ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLocationAvailable, LocationErrorHandler(this, onGpsDisabled, onPermissionDenied, onLocationAvailable))
        )
    }

    /** The user's current position, or [onError] when none can be had. */
    fun subscribeLocation(onSuccess: (UserLocation) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            locationUseCase.locationRepository.getCurrentLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        )
    }

    /** Asks the screen for what the last check lacked: the enable-location dialog or the permission. */
    fun requestLocationAccess() {
        locationEvents.value = when (val exception = lastException) {
            is ResolvableApiException -> LocationAccessEvent.ShowEnableLocationDialog(exception.resolution.intentSender)
            is LocationPermissionException -> LocationAccessEvent.PermissionDenied
            else -> LocationAccessEvent.Unavailable
        }
    }

    sealed class LocationAccessEvent {
        object PermissionDenied : LocationAccessEvent()
        data class ShowEnableLocationDialog(val intentSender: IntentSender) : LocationAccessEvent()
        object Unavailable : LocationAccessEvent()
    }
}
