/*
 * Uploads the locations stored for the current travel as a WorkManager job. The travel token is
 * read once, the stored locations for it are loaded inside Single.create, and the list is handed
 * to UserLocationSendPipeline, whose result becomes the work result. Any error, including an empty
 * list, is tracked with its code and ends the work as failure, so WorkManager does not retry it.
 */
package br.com.dalderia.data.manager.tracking

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import app.tracking.UserLocationSendPipeline
import app.util2.AppUtils
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.UserLocation
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.get

class SendUserLocationsWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    override fun createWork(): Single<Result> {

        val locationRepository = get<GeoTagRepository>()
        val travelRepository = get<TravelStorage>()
        val analytics = get<AnalyticsTracker>()

        // Read once per run and used both for loading and for the pipeline, so both see the same
        // travel.
        val travelId = travelRepository.getTravelToken()
        // The locations stored for travelId; none is an error (user.locations.not.found).
        return Single.create<List<UserLocation>> { emitter ->
            val list = locationRepository.getUserLocations(travelId)
            if (list.isEmpty()) {
                AppUtils.handleSingleError(emitter, DefaultException("user.locations.not.found"))
            }
            emitter.onSuccess(list)
        }
            .flatMap(
                UserLocationSendPipeline(
                    locationRepository,
                    travelId,
                    this,
                    analytics
                )
            )
            .doOnError { error ->
                val code = if (error is DefaultException) error.code else "unknown"
                analytics.trackAction(AnalyticsEvent.LOCATION_SEND_RUN, "error", code)
            }
            .onErrorReturnItem(Result.failure())
            .doOnSuccess { analytics.trackAction(AnalyticsEvent.LOCATION_SEND_RUN, "success") }

    }
}
