package app.usecase

import app.analytics.AnalyticsTracker
import app.contact.AppCoroutines
import app.location2.MultiConsumer
import app.repository.TravelStorage
import app.repository2.MultiCallback
import br.com.dalderia.domain.model.travel.ScheduleStatus
import br.com.dalderia.domain.model.travel.Travel
import hl.a_2
import ok.q_2

class TravelStatusHandler (
    val travelRepository: TravelStorage,
    val userLocationTrackerUseCase: UserLocationTrackerUseCase,
    val analytics: AnalyticsTracker,
    val coroutineContextProvider: AppCoroutines
) {

    /**
     * Each call builds a fresh chain from fetchTravel; both callbacks receive this handler.
     */
    fun observeTravel(): q_2<Travel> {
        return travelRepository.fetchTravel()
            .f(MultiCallback(this, 7))
            .d(MultiConsumer(this, 6))
            .o(a_2.c)
    }

    fun handleScheduleStatus(scheduleStatus: ScheduleStatus) {
        when (scheduleStatus) {
            // Active statuses start tracking with the timer disabled; terminal statuses stop
            // tracking.
            ScheduleStatus.PRE_SCHEDULED,
            ScheduleStatus.IN_PROGRESS,
            ScheduleStatus.SCHEDULED,
            ScheduleStatus.WAITING_INVOICE -> {
                userLocationTrackerUseCase.startLocationTracking(isTimerEnabled = false)
            }
            ScheduleStatus.CANCELED,
            ScheduleStatus.ABORTED,
            ScheduleStatus.SCHEDULING_ERROR,
            ScheduleStatus.IRREGULAR_REJECTED,
            ScheduleStatus.COMPLETED_IRREGULARLY,
            ScheduleStatus.OUTPUT_FROM_TERMINAL -> {
                userLocationTrackerUseCase.stopLocationTracking()
            }
            else -> {
            }
        }
    }
}
