package app.tracking

import app.analytics.AnalyticsTracker

import androidx.work.ListenableWorker

import br.com.dalderia.data.manager.tracking.SendUserLocationsWorker
import br.com.dalderia.domain.model.UserLocation

import callbacks.RepositoryCallback
import callbacks.WorkerCallback

import location.LocationRepository

import reactive.Mapper

import schedulers.Schedulers

class UserLocationSendPipeline(
    val locationRepository: LocationRepository,
    val travelId: String,
    val worker: SendUserLocationsWorker,
    val analytics: AnalyticsTracker,
) : Mapper<List<UserLocation>, Any?> {
    /**
     * Uploads the list on the background scheduler. Completion runs the repository callback for
     * travelId and errors go to the worker callback. The Single always emits a worker result
     * instead of failing.
     */
    override fun apply(list: List<UserLocation>): Any? {
        return locationRepository.sendUserLocations(list)
            .doOnComplete(RepositoryCallback(locationRepository, travelId, 2))
            .doOnError(
                WorkerCallback(
                    worker, analytics, 2
                )
            )
            .toSingleDefault(ListenableWorker.a_2.c_2())
            .onErrorReturnItem(ListenableWorker.a_2.b_2())
            .subscribeOn(Schedulers.background)
    }
}
