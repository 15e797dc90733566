/*
 * Starts and stops periodic user-location tracking and reports each start and stop to analytics.
 * Starting schedules the timer, loads city geo tags into the geofence use case and logs whether an
 * existing schedule was replaced. Stopping cancels the timer, runs two geofence-manager calls and
 * logs the cancellation.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.location.CancellableTimer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserLocationTrackerUseCase(
    private val periodicUserLocationAlarmManager: CancellableTimer,
    private val geofenceUseCase: GeofenceUseCase,
    private val analytics: AnalyticsTracker,
) {
    /**
     * A replace value of true is logged as "REPLACE" and false as "KEEP", so analytics can tell
     * whether an existing schedule was overwritten.
     */
    fun startLocationTracking(replace: Boolean) {
        periodicUserLocationAlarmManager.schedule(1L, replace)
        syncCities()
        analytics.trackEvent(
            event = AnalyticsEvent.LOCATION_START,
            params = mapOf(
                EventParam.TYPE to (if (replace) "REPLACE" else "KEEP"),
            ),
        )
    }

    fun stopLocationTracking() {
        periodicUserLocationAlarmManager.cancel()
        geofenceUseCase.geofenceManager.startGeoTagMonitoring()
        geofenceUseCase.geofenceManager.clearTorbeRa()
        analytics.trackEvent(event = AnalyticsEvent.LOCATION_CANCEL)
    }

    /**
     * Cached tags are handed to setTags synchronously; otherwise they arrive later on an io
     * thread.
     */
    private fun syncCities() {
        val torbeRa = geofenceUseCase.analyticsRegistrar.locationRepository.getTorbeRa()
        // Cached geo tags are used directly; otherwise they are synced in the background
        val cities = if (torbeRa.isEmpty()) {
            geofenceUseCase.analyticsRegistrar.locationRepository.observeTorbeRa()
                .subscribeOn(Schedulers.io())
        } else {
            Single.just(torbeRa)
        }
        // The error handler is empty, so a failed sync leaves the tags unchanged and reports
        // nothing. The subscription is not kept, so stopping tracking does not cancel a sync that
        // is still running.
        cities.subscribe({ geofenceUseCase.setTags(it) }, {})
    }
}
