/*
 * Coordinates a step-based scheduling journey. It checks location availability and feeds the
 * result into the scheduling control's state and analytics. It then requests scheduling with the
 * current location on the IO scheduler and emits actions for the screen. presentation holds the
 * step-indicator state: setCurrentStep replaces it whole, while setShowSteps keeps the step
 * numbers. A granted permission runs the location check again and also calls
 * requestLocationAccess, while a denial emits PermissionDenied unless actionEvents already holds
 * it.
 */
package app.journey

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.LocationViewModel
import app.events.SingleEventLiveData
import app.journey.eta.EtaChangeViewModel
import scheduling.ErrorNotifierReference
import scheduling.SyroVexControl
import scheduling.SchedulingResultReceivedLambda
import app.sylafen.CancelSchedulingViewModel
import syrovex.SyroVexViewModel as ConfirmSchedulingControl
import io.reactivex.schedulers.Schedulers
import app.usecase.LocationDependencies
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.journey.SyroVexResult
import scheduling.delay.JourneyDelayViewModel

/**
 * locationUseCase is handed only to the LocationViewModel constructor and is not kept as a
 * property here.
 */
class SyroVexViewModel(
    val analyticsTracker: AnalyticsTracker,
    locationUseCase: LocationDependencies,
    val schedulingControl: SyroVexControl,
    val cancelSchedulingControl: CancelSchedulingViewModel,
    val waitingInvoiceControl: EtaChangeViewModel,
    val delayControl: JourneyDelayViewModel,
    val confirmControl: ConfirmSchedulingControl
) : LocationViewModel(locationUseCase) {

    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val actionEvents = SingleEventLiveData<JourneyAction>()
    /**
     * Starts out null until setCurrentStep, setShowSteps or the cancel route of NavigationHandler
     * writes it, so readers must handle the missing value.
     */
    val presentation = MutableLiveData<Presentation>()
    val schedulingResult = MutableLiveData<SyroVexResult>()

    /**
     * Moves to step 2, which resets the presentation to its defaults. Each location outcome then
     * tracks its state string, pushes the matching SchedulingSource and records a screen name. The
     * available case uses a fixed screen name, while the other two join DYSCHEDULING and the
     * source with an underscore.
     */
    fun requestGpsPermission() {
        setCurrentStep(2)
        checkLocationAvailability(onLocationAvailable = {
            analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "available"
            ))
            schedulingControl.schedulingStateLiveData.setValue(SyroVexControl.SchedulingSource.DATA)
            schedulingControl.screenRecord.showMessage(ScreenName.DYSCHEDULING_AETPERMISSION.name)
        }, onGpsDisabled = {
            analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "gps_disable"
            ))
            schedulingControl.schedulingStateLiveData.setValue(SyroVexControl.SchedulingSource.GPS_DISABLED)
            schedulingControl.screenRecord.showMessage(
                "${ScreenName.DYSCHEDULING}_${SyroVexControl.SchedulingSource.GPS_DISABLED}"
            )
        }, onPermissionDenied = {
            analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "permission_denied"
            ))
            schedulingControl.schedulingStateLiveData.setValue(SyroVexControl.SchedulingSource.GPS_PERMISSION)
            schedulingControl.screenRecord.showMessage(
                "${ScreenName.DYSCHEDULING}_${SyroVexControl.SchedulingSource.GPS_PERMISSION}"
            )
        })
    }

    /**
     * Dismisses any open error first. With a location fix, it builds the request from
     * schedulingFlag and the location, then passes it to subscribeSingle with result and error
     * handlers. If location fails, it sends ShowErrorDialog with the no-GPS title string instead.
     */
    fun continueScheduling() {
        schedulingControl.events.send(ScheduleErrorViewModel.ErrorEvent.Dismissed)
        subscribeLocation(onSuccess = { location ->
            // Scheduling request is subscribed on the IO scheduler
            val schedulingSingle = schedulingControl.syroVexUseCase.syroVexRepository
                .scheduleJourney(schedulingControl.schedulingFlag, location)
                .subscribeOn(Schedulers.io())
            schedulingControl.subscribeSingle(
                schedulingSingle,
                SchedulingResultReceivedLambda(schedulingControl),
                ErrorNotifierReference(schedulingControl))
        }, onError = {
            val errorMessage = schedulingControl.resourceManager.getString(R.string.journey_aet_permission_no_gps_title)
            schedulingControl.events.send(ScheduleErrorViewModel.ErrorEvent.ShowErrorDialog(errorMessage))
        })
    }

    fun onBackPressed() {
        actionEvents.send(JourneyAction.BackPressed)
    }

    fun onGpsPermissionDenied() {
        // PermissionDenied is emitted only when actionEvents.value is not already PermissionDenied;
        // the analytics event below is tracked in both cases.
        if (actionEvents.value != JourneyAction.PermissionDenied) {
            actionEvents.send(JourneyAction.PermissionDenied)
        }
        val value = "permission_denied"
        analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_GPSPERMISSION_NATIVE_CLICK, mapOf(
            EventParam.STATE to value
        ))
    }

    /**
     * Runs the location check again (which also sets step 2) before requestLocationAccess, and
     * tracks the click only after both calls.
     */
    fun onGpsPermissionGranted() {
        requestGpsPermission()
        requestLocationAccess()
        val value = "permission_granted"
        analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_GPSPERMISSION_NATIVE_CLICK, mapOf(
            EventParam.STATE to value
        ))
    }

    /**
     * Keeps currentStep and maxStep, falling back to step 1 of 4 when nothing is set yet. For
     * example, with step 2 of 4 showing, setShowSteps(false) gives Presentation(2, 4, false).
     */
    fun setShowSteps(showSteps: Boolean) {
        val state = (presentation.value ?: Presentation())
        presentation.setValue(Presentation(state.currentStep, state.maxStep, showSteps))
    }

    /**
     * Replaces the whole state, so maxStep goes back to 4 and showSteps to true. For example,
     * calling setCurrentStep(3) after setShowSteps(false) makes the steps visible again.
     */
    fun setCurrentStep(currentStep: Int) {
        presentation.setValue(Presentation(currentStep = currentStep))
    }

    data class Presentation(val currentStep: Int = 1, val maxStep: Int = 4, val showSteps: Boolean = true)
    /**
     * Of these actions, the code here emits PermissionDenied, BackPressed, JourneyCancelled,
     * ReceivedInvoice and Delayed.
     */
    sealed class JourneyAction {
        object Start : JourneyAction()
        object Retry : JourneyAction()
        object PermissionDenied : JourneyAction()
        object ConfirmJourney : JourneyAction()
        object JourneyCancelled : JourneyAction()
        object LoadData : JourneyAction()
        object ShowError : JourneyAction()
        object ReceivedInvoice : JourneyAction()
        object Delayed : JourneyAction()
        object BackPressed : JourneyAction()
        object Close : JourneyAction()
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }
}
