/*
 * Turns a travel's collected user locations into a WorkManager result. The locations are saved,
 * the geo tag of travelId is deleted on success and a failure is logged with its code. Success
 * becomes Result.success() and any error becomes Result.retry(), with the work subscribed on the
 * io scheduler.
 */
package app.tracking

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

import androidx.work.ListenableWorker

import br.com.dalderia.data.manager.tracking.SendUserLocationsWorker
import br.com.dalderia.domain.model.UserLocation

import app.repository.GeoTagRepository
import br.com.dalderia.domain.exception.DefaultException

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class UserLocationSendPipeline(
    val locationRepository: GeoTagRepository,
    val travelId: String,
    val worker: SendUserLocationsWorker,
    val analytics: AnalyticsTracker,
) : Function<List<UserLocation>, Single<ListenableWorker.Result>> {
    override fun apply(list: List<UserLocation>): Single<ListenableWorker.Result> {
        return locationRepository.saveUserLocations(list)
            // The points sent are deleted.
            .doOnComplete { locationRepository.deleteGeoTag(travelId) }
            .doOnError { error ->
                val code = if (error is DefaultException) error.code else "unknown"
                // The error is logged before onErrorReturnItem turns it into a retry, so every
                // failure is both recorded and retried.
                analytics.trackAction(AnalyticsEvent.LOCATION_SEND_RUN, "error", code)
            }
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturnItem(ListenableWorker.Result.retry())
            .subscribeOn(Schedulers.io())
    }
}
