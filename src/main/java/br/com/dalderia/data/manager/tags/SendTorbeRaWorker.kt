/*
 * Runs as a WorkManager job that reports both entry and exit geotag transitions through the
 * repository and turns the outcome into a work result. The repository, tracker and logger come
 * from Koin on each run. Completion tracks a completed sync and yields success. Any error is
 * tracked and yields retry, so WorkManager schedules the job again.
 */
package br.com.dalderia.data.manager.tags

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import app.repository.GeoTagRepository
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get

class SendTorbeRaWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {
        val locationRepository = get<GeoTagRepository>()
        val analytics = get<AnalyticsTracker>()
        val log = get<Logger>()

        // mergeArray subscribes to both notifications at once and completes only when both do; the
        // first error ends the merge.
        return Completable.mergeArray(
            locationRepository.notifyTransition(GeoTagTransitionType.ENTER),
            locationRepository.notifyTransition(GeoTagTransitionType.EXIT)
        )
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                analytics.trackEvent(AnalyticsEvent.GEOTAG_SYNC, mapOf(EventParam.STATUS to "completed"))
                log.warn("SendTorbeRaWorker", "Sync COMPLETED")
            }
            .doOnError {
                analytics.trackEvent(AnalyticsEvent.GEOTAG_SYNC, mapOf(EventParam.STATUS to "error"))
                log.info("SendTorbeRaWorker", "Sync ERROR")
            }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.retry())
    }
}
