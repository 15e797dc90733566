package br.com.dalderia.data.manager.tracking

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsTracker
import app.beagle.RequestResultHandler
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import app.tracking.CallbackDispatcher
import app.tracking.ResultCallback
import app.tracking.UserLocationSendPipeline
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.get

class SendUserLocationsWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    /**
     * The travel token is read once and may be null; the same value goes to both stages.
     */
    override fun createWork(): Single<Result> {

        val locationRepository = get<GeoTagRepository>()
        val travelRepository = get<TravelStorage>()
        val analytics = get<AnalyticsTracker>()

        val travelId = travelRepository.getTravelToken()
        return Single.create(
            CallbackDispatcher(
                locationRepository,
                travelId,
                0
            )
        )
            .flatMap(
                UserLocationSendPipeline(
                    locationRepository,
                    travelId,
                    this,
                    analytics
                )
            )
            .doOnError(ResultCallback(this, analytics, 0))
            .onErrorReturnItem(Result.failure())
            .doOnSuccess(
                RequestResultHandler(
                    this,
                    analytics,
                    1
                )
            )

    }
}
