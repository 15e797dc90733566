/*
 * Holds the state for confirming a user location: the chosen UserLocation, an address string
 * LiveData and a one-shot event stream. ConfirmLocation carries the chosen LatLng, while
 * DeclineLocation and IdleState carry no data.
 */
package location2

import androidx.lifecycle.MutableLiveData
import app.base.FirstLoadHelper
import app.events.SingleEventLiveData
import app.location.AddressLookup
import br.com.dalderia.domain.model.UserLocation
import com.google.android.gms.maps.model.LatLng

class ConfirmLocationViewModel(
    val geocoderManager: AddressLookup
) : FirstLoadHelper() {

    var userLocation: UserLocation? = null
    val confirmLocationEvent = SingleEventLiveData<ConfirmLocationEvent>()
    val addressLiveData = MutableLiveData<String>()

    /**
     * FirstLoadHelper decides when this runs; here it only sets the event stream to IdleState.
     */
    override fun onFirstLoad() {
        confirmLocationEvent.setValue(ConfirmLocationEvent.IdleState)
    }

    sealed class ConfirmLocationEvent {
        object DeclineLocation : ConfirmLocationEvent()
        data class ConfirmLocation(val latLng: LatLng) : ConfirmLocationEvent()
        object IdleState : ConfirmLocationEvent()
    }
}
