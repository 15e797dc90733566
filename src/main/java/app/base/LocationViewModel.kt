package app.base

import android.content.IntentSender
import app.events.SingleEventLiveData
import app.usecase.LocationDependencies
import br.com.dalderia.domain.exception.LocationPermissionException
import br.com.dalderia.domain.model.UserLocation
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Base of the screens that need the device's location: checks that the GPS is on and the permission
 * granted (LocationErrorHandler sorts the failure), and asks for what is missing through
 * [locationEvents].
 */
abstract class LocationViewModel(private val locationUseCase: LocationDependencies) : BaseViewModel() {

    /** The last failure of a location check: what requestLocationAccess asks the user for. */
    var lastException: Throwable? = null

    val locationEvents = SingleEventLiveData<LocationState2>()

    fun checkLocationAvailability(
        onLocationAvailable: () -> Unit,
        onGpsDisabled: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        disposables.add(
            locationUseCase.locationRepository.getCurrentLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { lastException = null; onLocationAvailable() },
                    LocationErrorHandler(this, onGpsDisabled, onPermissionDenied, onLocationAvailable)
                )
        )
    }

    fun requestLocationAccess() {
        when (val exception = lastException) {
            is ResolvableApiException -> locationEvents.send(LocationState2.ShowEnableLocationDialog(exception.resolution.intentSender))
            is LocationPermissionException -> locationEvents.send(LocationState2.PermissionDenied)
            else -> locationEvents.send(LocationState2.Unavailable)
        }
    }

    /** The device's current location: [success] with it, [noSuccess] when none can be had. */
    fun subscribeMaybe(success: (UserLocation) -> Unit, noSuccess: () -> Unit) {
        subscribeMaybe(
            locationUseCase.locationRepository.getCurrentLocation().toMaybe().subscribeOn(Schedulers.io()),
            success,
            noSuccess,
            { noSuccess() }
        )
    }

    sealed class LocationState2 {
        data class ShowEnableLocationDialog(val intentSender: IntentSender) : LocationState2()
        object PermissionDenied : LocationState2()
        object Unavailable : LocationState2()
    }
}
