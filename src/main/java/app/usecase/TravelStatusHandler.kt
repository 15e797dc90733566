/*
 * Observes the current travel and starts or stops user location tracking according to its schedule
 * status. observeTravel subscribes on the io scheduler and falls back to the stored travel on
 * error. It calls handleScheduleStatus before emitting a travel that has scheduling, and a travel
 * without scheduling leaves tracking untouched.
 */
package app.usecase

import app.analytics.AnalyticsTracker
import app.contact.AppCoroutines
import app.repository.TravelStorage
import br.com.dalderia.domain.model.travel.ScheduleStatus
import br.com.dalderia.domain.model.travel.Travel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TravelStatusHandler (
    val travelRepository: TravelStorage,
    val userLocationTrackerUseCase: UserLocationTrackerUseCase,
    val analytics: AnalyticsTracker,
    val coroutineContextProvider: AppCoroutines
) {

    /**
     * If getTravel returns null, the original error reaches the subscriber and no status handling
     * runs.
     */
    fun observeTravel(): Single<Travel> {
        return travelRepository.observeTravel()
            // With no answer, the stored travel stands in; the travel's schedule status is handled.
            .onErrorResumeNext { e: Throwable -> travelRepository.getTravel()?.let { Single.just(it) } ?: Single.error(e) }
            .doOnSuccess { travel -> travel.scheduling?.let { handleScheduleStatus(it.status) } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Statuses outside both groups reach the empty else branch and change nothing.
     */
    fun handleScheduleStatus(scheduleStatus: ScheduleStatus) {
        when (scheduleStatus) {
            ScheduleStatus.PRE_SCHEDULED,
            ScheduleStatus.IN_PROGRESS,
            ScheduleStatus.SCHEDULED,
            ScheduleStatus.WAITING_INVOICE -> {
                userLocationTrackerUseCase.startLocationTracking(false)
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
