/*
 * Takes one location fix in a foreground service, stores it, queues the upload and reschedules
 * itself before stopping. All the work starts in onCreate: the fix is fetched on the io scheduler,
 * written as the last location and, if a travel token exists, saved under that token. Success
 * starts the upload task, while success and failure both schedule the next timer and call
 * stopSelf. onDestroy disposes the subscription, so a stop before the fetch finishes cancels it.
 */
package br.com.dalderia.data.manager.tracking

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.location.CancellableTimer
import app.location.TaskStarter
import app.repository.GeoTagRepository
import app.repository.TravelStorage
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.exception.LocationPermissionException
import com.google.android.gms.common.api.ResolvableApiException
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.named

class FetchUserLocationService : Service(), KoinComponent {

    /**
     * Kept so onDestroy can cancel a fetch that is still in flight.
     */
    var subscription: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ) = START_STICKY

    override fun onCreate() {
        super.onCreate()
        // TrackingAlarmReceiver starts this service with startForegroundService on Android O and
        // later, which requires startForeground to be called soon after; the notification comes
        // from Koin under the foreground-notification name.
        startForeground(
            901,
            get<Notification>(named("foreground-notification"))
        )
        val locationRepository = get<GeoTagRepository>()
        val travelRepository = get<TravelStorage>()
        val sendUserLocationsWorkManager = get<TaskStarter>()
        val periodicUserLocationAlarmManager = get<CancellableTimer>()
        val analytics = get<AnalyticsTracker>()
        val log = get<Logger>()
        val onFinish = { stopSelf() }

        subscription = locationRepository.getCurrentLocation()
            .subscribeOn(Schedulers.io())
            .flatMap {
                Single.fromCallable {
                    // The last location is stored even when there is no travel token; without a
                    // token, saveUserLocation is skipped.
                    travelRepository.setLastLocation(it.latitude, it.longitude)
                    travelRepository.getTravelToken()?.let { token ->
                        locationRepository.saveUserLocation(token, it)
                    }
                }
            }
            .subscribe(
                {
                    // The success event is logged before the upload work is started.
                    analytics.trackAction(AnalyticsEvent.LOCATION_FETCH_RUN, "success", "")
                    sendUserLocationsWorkManager.start()
                    log.info("FetchLocationService", "Success")
                    // The next alarm is scheduled before the service stops.
                    periodicUserLocationAlarmManager.schedule(15L, true)
                    onFinish()
                },
                { error ->
                    analytics.trackAction(AnalyticsEvent.LOCATION_FETCH_RUN, "error", toErrorCode(error))
                    log.info("FetchLocationService", "Error " + toErrorCode(error))
                    // Rescheduling on failure too keeps the periodic fetch going after a failed
                    // run.
                    periodicUserLocationAlarmManager.schedule(15L, true)
                    onFinish()
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    /**
     * Maps an error to the code sent to analytics. For example, a ResolvableApiException gives
     * gps.disable, and an exception outside the listed types gives unknown.
     */
    fun toErrorCode(e: Throwable): String {
        return when (e) {
            is ResolvableApiException -> "gps.disable"
            is LocationPermissionException -> "permission.denied"
            is DefaultException -> {
                e.code
            }
            else -> "unknown"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
