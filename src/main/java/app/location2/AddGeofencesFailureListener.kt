package app.location2

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import com.google.android.gms.tasks.OnFailureListener

/** Tracks and logs that the geo tags' geofences could not be added. */
class AddGeofencesFailureListener(private val service: ChatRepositoryImpl) : OnFailureListener {
    override fun onFailure(e: Exception) {
        service.analyticsTracker.trackEvent(AnalyticsEvent.GEOTAG_GEOFENCE_START, mapOf(EventParam.STATUS to "error"))
        service.logger.error("Geofence", "Add error " + e.message)
    }
}
