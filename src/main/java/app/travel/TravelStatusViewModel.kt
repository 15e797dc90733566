/*
 * Drives a travel status screen by loading a travel, deciding which screen state to show and
 * exposing it through LiveData, while recording a screen name through
 * travelStatusControl.screenRecord for most states it sets. Data flows from loadTravel through the
 * use case's observeTravel into notifySuccess, which runs a location check whose callbacks end in
 * applyTravelState or in a GPS-related state. The last successful travel is cached in the travel
 * LiveData, which hasScheduling, getTravelId and reloadTravel read, so reloads can rerun the
 * location checks without fetching again.
 */
package app.travel

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.LocationViewModel
import app.events.SingleEventLiveData
import app.usecase.LocationDependencies
import app.usecase.TravelStatusHandler
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.travel.ScheduleStatus
import br.com.dalderia.domain.model.travel.Travel
import errors.ErrorCode
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.disposables.Disposable

class TravelStatusViewModel(
    val travelUseCase: TravelStatusHandler,
    locationUseCase: LocationDependencies,

    val analytics: AnalyticsTracker
    , val travelStatusControl:TravelScreenStates
): LocationViewModel(locationUseCase) {

    /**
     * Holds the current travel subscription; loadTravel disposes it before subscribing again, so
     * only the latest request can set the state.
     */
    var disposable: Disposable? = null

    /*
     * SCREEN STATE - Responsável por mostrar a tela
     */

    val state = MutableLiveData<TravelScreenStates.TravelState>()

    /*
     * EVENTS - Responsável por enviar ações para o fragment
     */

    sealed class Event {
        data class GoToSchedulingReceipt(val travel: Travel) : Event()
        data class GoToSchedulingCalculated(val travel: Travel) : Event()
        object Dismiss : Event()
        data class OpenWhatsApp(val url: String) : Event()
        data class OnPermissionDenied(val isBackground: Boolean, val notAskAgain: Boolean) :
            Event()
        data class ShowTerms(val travelID: String) : Event()
    }

    val events = SingleEventLiveData<Event>()

    val travel = MutableLiveData<Travel>()

    val isFirstLoad = AtomicBoolean(true)

    fun showTerms() {
        // With no travel cached, the let yields null and null is posted as the event value.
        this.events.setValue(this.travel.value?.let { Event.ShowTerms(travelID = it.id) })
    }

    fun applyTravelState(travel: Travel) {
        // Shipping orders are checked before schedulings; a travel with neither flag returns
        // without touching state, so whatever state was set before, such as LOADING, stays on
        // screen.
        this.state.setValue(
            when {
                travel.isShippingOrder -> {
                    travelStatusControl.screenRecord.showMessage(ScreenName.SHIPPING_ORDER.name)
                    TravelScreenStates.TravelState.SHIPPING_ORDER
                }
                travel.isScheduling -> {
                    val scheduling = travel.scheduling
                    // A travel flagged as scheduling but carrying no scheduling object is shown as
                    // EMPTY rather than failing.
                    if (scheduling == null) {
                        travelStatusControl.showEmpty()
                        TravelScreenStates.TravelState.EMPTY
                    } else when {
                        // Each known status maps to its own state and a screen name built from
                        // SCHEDULE, e.g. WAITING_INVOICE records "SCHEDULE_WAITING_INVOICE" and
                        // sets WAITING_INVOICE.
                        scheduling.status == ScheduleStatus.PRE_SCHEDULED -> {
                            travelStatusControl.screenRecord.showMessage(
                                "${ScreenName.SCHEDULE.name}_PRE_SCHEDULED"
                            )
                            TravelScreenStates.TravelState.PRE_SCHEDULED
                        }
                        scheduling.status == ScheduleStatus.IN_PROGRESS -> {
                            travelStatusControl.screenRecord.showMessage("${ScreenName.SCHEDULE.name}_IN_PROGRESS")
                            TravelScreenStates.TravelState.IN_PROGRESS
                        }
                        scheduling.status == ScheduleStatus.WAITING_INVOICE -> {
                            travelStatusControl.screenRecord.showMessage("${ScreenName.SCHEDULE.name}_WAITING_INVOICE")
                            TravelScreenStates.TravelState.WAITING_INVOICE
                        }
                        scheduling.status == ScheduleStatus.SCHEDULING_ERROR -> {
                            travelStatusControl.screenRecord.showMessage("${ScreenName.SCHEDULE.name}_ERROR_SCHEDULING")
                            TravelScreenStates.TravelState.ERROR_SCHEDULING
                        }
                        else -> {
                            // Any status not matched above falls through to the generic SCHEDULING
                            // state.
                            travelStatusControl.screenRecord.showMessage(ScreenName.SCHEDULE_SCHEDULING.name)
                            TravelScreenStates.TravelState.SCHEDULING
                        }
                    }
                }
                else -> return
            }
        )
    }

    /**
     * Reads the cached travel, so it is false until a travel has been stored by notifySuccess.
     */
    fun hasScheduling(): Boolean = this.travel.value?.isScheduling ?: false

    fun getTravelId(): String = this.travel.value?.id ?: ""

    fun loadTravel() {
        travelStatusControl.screenRecord.showMessage("${ScreenName.TRAVEL.name}_LOADING")

        // LOADING is set before the request so the screen reflects the fetch while it runs.
        this.state.setValue(TravelScreenStates.TravelState.LOADING)

        disposable?.dispose()

        disposable = subscribeSingle(
            this.travelUseCase.observeTravel(),
            { travel -> notifySuccess(travel) },
            {
                this.state.setValue(
                    when {
                        // A missing travel is treated as an empty screen, not as an error; every
                        // other error code goes to ERROR.
                        it.resolveErrorType() == ErrorCode.TRAVEL_NOT_FOUND -> {
                            travelStatusControl.showEmpty()

                            TravelScreenStates.TravelState.EMPTY
                        }
                        else -> {
                            // the error state carries the message to display
                            val errorState = TravelScreenStates.TravelState.ERROR
                            // ERROR is the same shared value each time, so its label is
                            // overwritten with the latest error message.
                            errorState.label = it.message

                            travelStatusControl.screenRecord.showMessage("${ScreenName.TRAVEL.name}_ERROR")
                            errorState
                        }
                    }
                )
            }
        )
    }

    fun notifySuccess(travel: Travel) {
        // Only shipping orders and travels with a visible scheduling go through the location
        // check; everything else is shown as EMPTY.
        if (travel.isShippingOrder || travel.isSchedulingVisible) {
            checkLocationAvailability(
                onLocationAvailable = {
                    applyTravelState(travel)
                    trackGpsCheck("available")
                },
                onGpsDisabled = {
                    // a scheduled travel may still be shown while the GPS is disabled
                    val isSchedulingTravel = if (hasScheduling()) {
                        // With GPS off, a scheduling travel still shows its normal state when the
                        // repository's document check passes for its id; otherwise the
                        // GPS_DISABLED state is shown.
                        travelUseCase.travelRepository.isDocumentValid(getTravelId())
                    } else {
                        false
                    }

                    if (!isSchedulingTravel) {
                        travelStatusControl.screenRecord.showMessage("${ScreenName.TRAVEL.name}_GPS_DISABLED")
                        state.setValue(TravelScreenStates.TravelState.GPS_DISABLED)
                    } else {
                        applyTravelState(travel)
                    }
                    trackGpsCheck("gps_disable")
                },
                onPermissionDenied = {

                    val isSchedulingTravel  = if (hasScheduling()) {
                        // Permission denial uses the repository's code check instead of the
                        // document check to decide whether the scheduling state can still be
                        // shown.
                        travelUseCase.travelRepository.isCodeValid(getTravelId())
                    } else {
                        false
                    }

                    if (!isSchedulingTravel) {
                        travelStatusControl.showGpsPermission()
                        state.setValue(TravelScreenStates.TravelState.GPS_PERMISSION)
                    } else {
                        applyTravelState(travel)
                    }
                    trackGpsCheck("permission_denied")
                }
            )
            // Caching the travel lets reloadTravel and the scheduling helpers work from it later
            // without another fetch.
            this.travel.setValue(travel)
        } else {
            travelStatusControl.showEmpty()
            state.setValue(TravelScreenStates.TravelState.EMPTY)
        }
    }

    /**
     * Reports whether a refresh was started, which happens only for a cached scheduling travel.
     */
    fun checkSchedulingAndRefresh(): Boolean {

        return if(hasScheduling()){
            reloadTravel()
            true
        } else {
            false
        }
    }

    fun reloadTravel() {
        // Reuses the cached travel to rerun the location checks, and falls back to a full load
        // only when nothing has been cached yet.
        this.travel.value?.let { travel ->
            notifySuccess(travel)
        } ?: kotlin.run {
            loadTravel()
        }
    }

    /**
     * The state is refreshed first, then the scheduling id is saved and location access is
     * requested, and the grant is tracked last.
     */
    fun onGpsPermissionGranted() {
        reloadTravel()
        stopSchedulingGps()

        requestLocationAccess()

        analytics.trackEvent(
            AnalyticsEvent.TRAVEL_GPSPERMISSION_NATIVE_CLICK, mapOf(
                EventParam.STATE to "permission_granted"
            )
        )
    }

    fun stopSchedulingGps() {
        // Only a scheduling travel has its id saved; for other travels this does nothing.
        if (hasScheduling()) this.travelUseCase.travelRepository.saveTravelId(getTravelId())
    }

    /** With the location allowed for the scheduling, the prompt is marked as done and the travel's checks run again. */
    fun startSchedulingGps() {
        stopSchedulingGps()
        reloadTravel()
    }

    /**
     * Sends the outcome of the automatic GPS check, one of "available", "gps_disable" or
     * "permission_denied", as the event's state parameter.
     */
    private fun trackGpsCheck(state: String) {
        analytics.trackEvent(
            AnalyticsEvent.TRAVEL_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to state
            )
        )
    }
}
