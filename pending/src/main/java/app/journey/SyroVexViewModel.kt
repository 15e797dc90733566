package app.journey

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.e0_2
import app.base.LocationViewModel
import app.events.SingleEventLiveData
import app.journey.eta.EtaChangeViewModel
import scheduling.ErrorNotifierReference
import app.journeycalc.SchedulingControl
import scheduling.SchedulingResultReceivedLambda
import app.sylafen.CancelSchedulingControl
import app.journeyconfirm.ConfirmSchedulingControl
import app.usecase.LocationDependencies
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.journey.SyroVexResult
import scheduling.delay.JourneyDelayViewModel

class SyroVexViewModel(
    val analytics: AnalyticsTracker,
    locationUseCase: LocationDependencies,
    val journeyCalcSchedulingControl: SchedulingControl,
    val sylaFenSchedulingControl: CancelSchedulingControl,
    val journeyWaitingInvoiceControl: EtaChangeViewModel,
    val journeyDelayControl: JourneyDelayViewModel,
    val journeyConfirmControl: ConfirmSchedulingControl
) : LocationViewModel(locationUseCase) {

    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val actionEvents = SingleEventLiveData<JourneyAction>()
    val presentation = e0_2<Presentation>()
    val schedulingResult = e0_2<SyroVexResult>()

    fun requestGpsPermission() {
        // Replaces the whole Presentation, so this also resets maxStep to 4 and showSteps to true,
        // e.g. a hidden step bar becomes visible again at step 2 of 4.
        setCurrentStep(2)
        // Each branch tracks the same event with its own state value and hands a matching
        // SchedulingSource to screenState; only the available branch uses a fixed screen name.
        checkLocationAvailability(service = {
            analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "available"
            ))
            journeyCalcSchedulingControl.screenState.l(SchedulingControl.SchedulingSource.DATA)
            journeyCalcSchedulingControl.screenTracker.trackScreen(ScreenName.DYSCHEDULING_AETPERMISSION.name)
        }, disable = {
            analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "gps_disable"
            ))
            journeyCalcSchedulingControl.screenState.l(SchedulingControl.SchedulingSource.GPS_DISABLED)
            journeyCalcSchedulingControl.screenTracker.trackScreen(
                "${ScreenName.DYSCHEDULING}_${SchedulingControl.SchedulingSource.GPS_DISABLED}"
            )
        }, denied = {
            analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_GPS_CHECK_AUTO, mapOf(
                EventParam.STATE to "permission_denied"
            ))
            journeyCalcSchedulingControl.screenState.l(SchedulingControl.SchedulingSource.GPS_PERMISSION)
            journeyCalcSchedulingControl.screenTracker.trackScreen(
                "${ScreenName.DYSCHEDULING}_${SchedulingControl.SchedulingSource.GPS_PERMISSION}"
            )
        })
    }

    fun checkLocationAndSchedule() {
        // Dismissed goes out before the location lookup, so a new attempt starts without the
        // previous error, and a missing location then yields ShowErrorDialog.
        journeyCalcSchedulingControl.errorEvents.l(ScheduleErrorViewModel.ErrorEvent.Dismissed)
        subscribeMaybe(success = { location ->
            // Scheduling request is subscribed on the IO scheduler
            val schedulingSingle = journeyCalcSchedulingControl.schedulingUseCase.syroVexRepository
                .calcScheduling(journeyCalcSchedulingControl.schedulingFlag, location)
                .o(hl.a_2.c)
            journeyCalcSchedulingControl.subscribeSingle(
                schedulingSingle,
                SchedulingResultReceivedLambda(journeyCalcSchedulingControl),
                ErrorNotifierReference(journeyCalcSchedulingControl))
        }, noSuccess = {
            val errorMessage = journeyCalcSchedulingControl.resourceProvider.getString(R.string.journey_aet_permission_no_gps_title)
            journeyCalcSchedulingControl.errorEvents.l(ScheduleErrorViewModel.ErrorEvent.ShowErrorDialog(errorMessage))
        })
    }

    fun onBackPressed() {
        actionEvents.l(JourneyAction.BackPressed)
    }

    fun onGpsPermissionDenied() {
        // PermissionDenied is emitted only when actionEvents.d() is not already PermissionDenied;
        // the analytics event below is tracked in both cases.
        if (actionEvents.d() != JourneyAction.PermissionDenied) {
            actionEvents.l(JourneyAction.PermissionDenied)
        }
        val value = "permission_denied"
        analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_GPSPERMISSION_NATIVE_CLICK, mapOf(
            EventParam.STATE to value
        ))
    }

    fun onGpsPermissionGranted() {
        // This runs first, so the step is reset to 2 and the availability branch chosen before
        // requestLocationAccess.
        requestGpsPermission()
        requestLocationAccess()
        val value = "permission_granted"
        analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_GPSPERMISSION_NATIVE_CLICK, mapOf(
            EventParam.STATE to value
        ))
    }

    fun setShowSteps(showSteps: Boolean) {
        // Keeps currentStep and maxStep and changes only showSteps; with no state yet it starts
        // from the defaults 1 of 4.
        val state = (presentation.d() ?: Presentation())
        presentation.l(Presentation(state.currentStep, state.maxStep, showSteps))
    }

    fun setCurrentStep(currentStep: Int) {
        // Builds a fresh Presentation, so an earlier showSteps false or a different maxStep is
        // discarded.
        presentation.l(Presentation(currentStep = currentStep))
    }

    /**
     * The defaults mean step 1 of 4 with the steps shown.
     */
    data class Presentation(val currentStep: Int = 1, val maxStep: Int = 4, val showSteps: Boolean = true)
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
