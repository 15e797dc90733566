/*
 * Holds the mechanical screen's state and decides, from connectivity and the location result,
 * which effect comes next. It sends out three streams: screenEvents and effects carry the types
 * that ScreenEventObserver and EffectObserver take, and state carries the Presentation for the
 * root view. Each state update copies the current Presentation, so changing one field keeps the
 * other.
 */
package app.mechanical.ui

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.LocationViewModel
import app.contact.AccountValidator
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.LocationDependencies
import br.com.dalderia.R
import br.com.dalderia.domain.model.UserLocation
import br.com.dalderia.domain.model.mechanical.Place

class MechanicalViewModel(
    locationUseCase: LocationDependencies,
    private val networkStatus: AccountValidator,
    private val resourceManager: ResourceProvider,
    val analytics: AnalyticsTracker
) : LocationViewModel(locationUseCase) {

    val screenEvents = SingleEventLiveData<ScreenEvent>()
    val effects = SingleEventLiveData<Effect>()
    val state = MutableLiveData<Presentation>()

    var selectedPlace: Place? = null
    /**
     * Stays 0.0 until EffectObserver stores the coordinates picked in the place search.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Before state is first set, this falls back to a default Presentation (empty title, not
     * loading), so copy always has a value to work on.
     */
    fun currentState(): Presentation {
        return state.value ?: Presentation()
    }

    fun updateToolbarTitle(toolbarTitle: String) {
        state.value = currentState().copy(toolbarTitle = toolbarTitle)
    }

    fun setLoading(loading: Boolean) {
        state.value = currentState().copy(isLoading = loading)
    }

    /**
     * A failed location does not show an error. It clears loading and opens the place search, so
     * the user can pick a point by hand.
     */
    fun onLocationFailed() {
        setLoading(false)
        effects.value = Effect.NavigateTruckSupport
    }

    fun requestLocation() {
        // Without a connection no location is requested. Loading is cleared and a
        // network-not-found error dialog is posted instead.
        if (networkStatus.isConnected()) {
            // Both outcomes clear loading first, so the spinner stops whether the location arrives
            // or fails.
            subscribeLocation({ userLocation: UserLocation ->
                setLoading(false)
                effects.value = Effect.ShowUserLocationDialog(userLocation)
            }) { onLocationFailed() }
        } else {
            val message = resourceManager.getString(R.string.network_not_found)
            setLoading(false)
            effects.value = Effect.ShowErrorDialog(message)
        }
    }

    /**
     * State of the root content view.
     */
    data class Presentation(val toolbarTitle: String = "", val isLoading: Boolean = false)

    /**
     * Screen event sent via single live event.
     */
    sealed class ScreenEvent {
        object OpenPlaceDetail : ScreenEvent()
        object OpenPlaceList : ScreenEvent()
        object OpenTruckSupport : ScreenEvent()
    }

    /**
     * Side effect such as showing dialogs or opening screens.
     */
    sealed class Effect {
        data class ShowErrorDialog(val message: String) : Effect()
        object NavigateTruckSupport : Effect()
        data class ShowUserLocationDialog(val userLocation: UserLocation) : Effect()
    }
}
